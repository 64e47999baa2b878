/*
 * Acts as one no-argument function object for many unrelated small tasks: taskId picks a branch
 * and target is cast to the type that branch needs, so a mismatched pair fails with
 * ClassCastException. Some branches perform a side effect and return Unit, such as closing a
 * resource, sending a follow-up chat message, navigating up or starting analytics; others build or
 * look up a value, such as navigation argument arrays, a SQLite helper, a cache file path, system
 * services or a memory cache. Both fields are final, so each instance always runs the same branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.AppsFlyerAnalytics;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.SetupDataCallback;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadDeepSearchWorker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadImageWorker;

import com.appsflyer.AppsFlyerLib;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskFunction implements Function0 {
    public final int taskId;
    public final Object target;

    public TaskFunction(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays true unless branch 15 replaces it.
        boolean result = true;
        int code = this.taskId;
        Object target = this.target;
        switch (code) {
            case 0:
                ((CloseableResource) target).close();
                return Unit.INSTANCE;
            case 1:
                code = DocMasterChatFragment.STABILITY;
                // Reads the navigation args four times and packs document URI, name, type and chat
                // id, in that order, into one array.
                return EventFactory.createArray(new Object[]{((DocMasterChatFragmentArgs) ((DocMasterChatFragment) target).args.getValue()).documentUri,
                        ((DocMasterChatFragmentArgs) ((DocMasterChatFragment) target).args.getValue()).documentName,
                        ((DocMasterChatFragmentArgs) ((DocMasterChatFragment) target).args.getValue()).documentType,
                        ((DocMasterChatFragmentArgs) ((DocMasterChatFragment) target).args.getValue()).chatId});
            case 2:
                // Wraps the dependency together with the flag value 1.
                return new DependencyWrapper(((Dependency) target), 1);
            case 3:
                ((ClickLinkType_Action) target).invoke();
                return Unit.INSTANCE;
            case 4: {
                FrameworkOpenHelper openHelper = (FrameworkOpenHelper) target;
                Context helperContext = openHelper.context;
                // Example: name "notes.db" with useNoBackupDirectory true gives the absolute path
                // of notes.db inside getNoBackupFilesDir(); a null name or a false flag passes
                // openHelper.name on unchanged. A null getNoBackupFilesDir() would throw through
                // requireNonNull.
                String name = openHelper.name;
                // Place the database in the no-backup directory only when a name is given and it is requested
                SQLiteOpenHelper helper = (name == null) || (!openHelper.useNoBackupDirectory) ? new androidx.sqlite.db.framework.a(helperContext, openHelper.name, new ResourceHolder2(3), openHelper.callback, openHelper.allowDataLossOnRecovery) : new androidx.sqlite.db.framework.a(helperContext, new File(Objects.requireNonNull(helperContext.getNoBackupFilesDir()), name).getAbsolutePath(), new ResourceHolder2(3), openHelper.callback, openHelper.allowDataLossOnRecovery);
                // Applied after construction, so the same setting holds for either path choice.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
                return helper;
            }
            case 5:
                // Always the same relative path under the app's internal files directory,
                // file/cachedFile; nothing is created on disk here.
                return new File(((GeniusFileManager) target).context.getFilesDir(), "file/cachedFile");
            case 6:
                // Returns the target itself, typed as a ClickLinkDispatcher.
                return ((ClickLinkDispatcher) target);
            case 7:
                // Unwraps the dispatcher stored in the holder.
                return ((ClickLinkDispatcher) ((ClickLinkHolder) target).dispatcher);
            case 8:
                // Sends a fixed "Continue" prompt through the shared CoreChatViewModel send path
                // for this history chat.
                CoreChatViewModel.sendMessage(((HistoryChatViewModel) target), new SimpleChatQuery("Continue"), true, null, false, 12);
                return Unit.INSTANCE;
            case 9:
                // Wraps the single dialog argument in a one-element array.
                return EventFactory.createArray(new Object[]{((HistoryMenuDialogArgs) ((HistoryMenuDialogFragment) target).args.getValue()).value});
            case 10: {
                MutableStateFlow state = ((ImageDetailsFragment) target).getViewModel().state;
                Object current;
                // Retries compareAndSet until it succeeds, so the flag ends TRUE whatever value a
                // concurrent writer stored in between.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 11: {
                int initialValue = ImageFullScreenView.INITIAL_VALUE;
                ((ImageFullScreenView) target).setVisibility(8);
                return Unit.INSTANCE;
            }
            case 12: {
                // Example: on a low-RAM device the cache gets 15% instead of 20%; if the
                // ActivityManager lookup or check throws, the exception is swallowed and 20% is
                // kept.
                double cachePercent = 0.2;
                ResourceHolder2 cacheBuilder = new ResourceHolder2();
                Object contextObject = ((CheckedComponentContainer) target).context;
                try {
                    Object activityManager = ColorResolver.getSystemService(((Context) contextObject), ActivityManager.class);
                    // Low-RAM devices get a smaller cache
                    if (((ActivityManager) activityManager).isLowRamDevice()) {
                        cachePercent = 0.15;
                    }
                } catch(Exception ex) {
                }
                cacheBuilder.setMaxCachePercent(cachePercent, ((Context) contextObject));
                return cacheBuilder.createCache();
            }
            case 13:
                return androidx.compose.animation.core.e.f(((CoroutineContextHolder) target).getCoroutineContext());
            case 14:
                // "input_method" is Context.INPUT_METHOD_SERVICE, looked up through the view's own
                // context.
                return ((InputMethodManager) ((View) ((ActionModeCallback) target).view).getContext().getSystemService("input_method"));
            case 15: {
                androidx.room.d database = ((androidx.room.a) target).a;
                // Only when o() returns true does s() decide the result; otherwise true is
                // returned.
                if (database.o()) {
                    result = database.s();
                }
                return result;
            }
            case 16:
                // Resolves the remote config source from the dependency scope with both extra
                // arguments null and returns its review-prompt flag.
                return ((FirebaseRemoteConfigSource) ((DependencyScope) target).get(Reflection.factory.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null)).isReviewPromptEnabled();
            case 17:
                // false marks the connection as not a full editor.
                return new BaseInputConnection(((Owner) target).view, false);
            case 18:
                // "notification" is Context.NOTIFICATION_SERVICE; branches 18 and 19 differ only
                // in which worker's context is used.
                return ((NotificationManager) ((LoadDeepSearchWorker) target).context.getSystemService("notification"));
            case 19:
                return ((NotificationManager) ((LoadImageWorker) target).context.getSystemService("notification"));
            case 20: {
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(((LogoGenerationFormFragment) target));
                // Without a navigation controller the branch does nothing and still returns Unit.
                if(navController != null) {
                    navController.u();
                }
                return Unit.INSTANCE;
            }
            case 21:
                ((LogoFormCollector) target).collect();
                return Unit.INSTANCE;
            case 22: {
                MainActivityViewModel viewModel = ((MainActivity) target).getViewModel();
                AppsFlyerAnalytics analytics = ((AppsFlyerAnalytics) ((AnalyticsSink) viewModel.analyticsSink.getValue()));
                // Logs the event and writes the log before flagging analytics as initialized and
                // starting the AppsFlyer SDK with this activity.
                AnalyticsConstants.INSTANCE.logEvent("Appsflyer");
                LogWriter.write();
                analytics.initialized = true;
                AppsFlyerLib.getInstance().start((MainActivity) target);
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(((ManageMemoryFragment) target));
                // Same guarded navigation as branch 20, for the memory screen.
                if(navController != null) {
                    navController.u();
                }
                return Unit.INSTANCE;
            }
            case 24:
                // Packs Flags.INSTANCE with the fragment's enabled argument, in that order.
                return EventFactory.createArray(new Object[]{Flags.INSTANCE, ((MathSolverPromoFragmentArgs) ((MathSolverPromoFragment) target).args.getValue()).enabled});
            case 25:
                ((Callback) target).invoke();
                return Unit.INSTANCE;
            case 26:
                ((ComposeDialogWindow) target).onDismissRequest.invoke();
                return Unit.INSTANCE;
            case 27:
                // valueOrNull unwraps the result of d(), and the value is then cast to
                // ValueWrapper.
                return ((ValueWrapper) ValueOrFailure.valueOrNull(((kotlinx.coroutines.channels.a) target).d()));
            case 28:
                ((SetupDataCallback) target).invoke();
                return Unit.INSTANCE;
            default:
                // Every other taskId, including 29 and above or negatives, lands here and returns
                // the DiskCache read through getValue().
                return ((DiskCache) ((coil3.a) target).a_2.d.getValue());
        }
    }
}
