/*
 * Lazily produces one value per instance, chosen by the integer kind given at construction. Most
 * kinds build a view model from the fragment or dialog in first and a holder in second. They take
 * a ViewModelStore and CreationExtras either from the hosting activity or from a fragment, derive
 * a dependency scope from first, and pass these with the view model class to
 * ViewModelFactory.createViewModel. A few kinds instead forward second to a Function1 held in
 * first and return Unit, and kinds 0 and 1 build objects from a TypeOwner in second.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountSettingsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view.ConfirmDeleteAccountDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view.ConfirmSignOutDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraPermissionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits.CreditsUpgradeDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.ConfirmAttachDeleteDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.CopyrightInfringementBottomFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.ConfirmDeleteDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.ChatSettingsDialog;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.ChatSettingsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneOfVoiceHandler;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Produces the value selected by kind, mostly view models resolved for a fragment's scope.
public final class ViewModelCreator implements Function0 {
    /**
     * Selects the branch in invoke and is fixed for the object's lifetime; values of 29 or more,
     * and negative values, run the default branch.
     */
    public final int kind;
    /**
     * Usually the fragment or dialog that supplies the dependency scope, or a callback for kinds
     * 4, 5 and 9; each branch casts it, so its runtime type must match what that kind expects.
     */
    public final Object first;
    /**
     * Holds one of three things: the holder the view model store is read through, the item passed
     * to the callback, or a TypeOwner for kinds 0 and 1.
     */
    public final Object second;

    /**
     * Takes kind first, then first and second in field order; the other constructor instead takes
     * second before first and kind last.
     */
    public ViewModelCreator(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads the three fields into locals and dispatches on kind; if the arguments do not have the
     * types that kind expects, the first cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // The argument order is reversed relative to the fields: second, as TypeOwner,
                // goes first and first, as ClassDescriptorHolder, goes second.
                return new ViewModelBinding((TypeOwner) second, (ClassDescriptorHolder) first);
            case 1: {
                // Dereferencing typeIndexer throws NullPointerException if it is null, and it
                // forces TypedHandlerRegistry to be initialized before EMPTY is read.
                TypedHandlerRegistry.typeIndexer.getClass();
                TypedHandlerRegistry typedHandlerRegistry = TypedHandlerRegistry.EMPTY;
                TypeConstructor typeConstructor = ((TypeOwner) second).typeConstructor();
                List list = Collections.EMPTY_LIST;
                // Passes this creator with 0 to LazyProvider, which the scope built below receives
                // along with the required root name.
                LazyProvider lazyProvider = new LazyProvider(this, 0);
                Name rootName = ClassDescriptorHolder.ROOT_NAME;
                // Combines that scope, the empty registry, second's type constructor, an empty
                // argument list and false into the value returned.
                return kotlin.reflect.jvm.internal.impl.types.d.d(new kotlin.reflect.jvm.internal.impl.resolve.scopes.b(Objects.requireNonNull(rootName), lazyProvider), typedHandlerRegistry, typeConstructor, list, false);
            }
            case 2: {
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) first;
                // requireActivity throws IllegalStateException if the provider's fragment is not
                // attached; the activity's store and extras are used, so AccountViewModel is
                // looked up where kinds 18 and 20 also look for it.
                FragmentActivity activity = ((AccountSettingsFragment) ((LazyProvider) second).fragment).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                // The scope always comes from first, even when the store and extras come from the
                // activity.
                DependencyScope scope = ColorUtils.dependencyScopeOf(accountSettingsFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AccountViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 3: {
                AiDetectorFragment aiDetectorFragment = (AiDetectorFragment) first;
                // The store comes from the fragment held by the provider in second, while the
                // creation extras come from first.
                ViewModelStore viewModelStore = ((AiDetectorFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = aiDetectorFragment.getDefaultViewModelCreationExtras();
                // getClass() here only forces a NullPointerException when the extras are null,
                // before they reach the factory; the activity-scoped branches do not make this
                // check.
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(aiDetectorFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AiDetectorViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 4:
                ((Function1) first).invoke((AgentModelCardUi) second);
                return Unit.INSTANCE;
            case 5:
                ((Function1) first).invoke((AgentToolCardUi) second);
                return Unit.INSTANCE;
            case 6: {
                AiToolsSeeAllFragment aiToolsSeeAllFragment = (AiToolsSeeAllFragment) first;
                // Same fragment-scoped steps as kind 3, yielding AiToolsSeeAllViewModel.
                ViewModelStore viewModelStore = ((AiToolsSeeAllFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = aiToolsSeeAllFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(aiToolsSeeAllFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AiToolsSeeAllViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 7: {
                AssistantChatFragment assistantChatFragment = (AssistantChatFragment) first;
                // Here second is an AssistantChatLazyProvider whose fragment field is already
                // typed, so no cast of the fragment is needed.
                ViewModelStore viewModelStore = ((AssistantChatLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = assistantChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(assistantChatFragment);
                // Kinds 11, 14 and 25 also build ImageActionsViewModel, each from its own
                // fragment's store rather than the activity's.
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ImageActionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 8: {
                AssistantSelectionFragment assistantSelectionFragment = (AssistantSelectionFragment) first;
                // Fragment-scoped, yielding AssistantSelectionViewModel.
                ViewModelStore viewModelStore = ((AssistantSelectionFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = assistantSelectionFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(assistantSelectionFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AssistantSelectionViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 9:
                ((Function1) first).invoke((Assistant) second);
                return Unit.INSTANCE;
            case 10: {
                AssistantsSeeAllFragment assistantsSeeAllFragment = (AssistantsSeeAllFragment) first;
                // Fragment-scoped, yielding AssistantsViewModel.
                ViewModelStore viewModelStore = ((AssistantsSeeAllFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = assistantsSeeAllFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(assistantsSeeAllFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AssistantsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 11: {
                BotChatFragment botChatFragment = (BotChatFragment) first;
                // Like kind 7, but second is a BotChatLazyProvider.
                ViewModelStore viewModelStore = ((BotChatLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = botChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(botChatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ImageActionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 12: {
                CameraFragment cameraFragment = (CameraFragment) first;
                // Builds CameraPermissionViewModel from the store of the camera provider's
                // fragment.
                ViewModelStore viewModelStore = ((CameraFragmentLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = cameraFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(cameraFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(CameraPermissionViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 13: {
                // Kinds 13 and 14 read the same ChatFragmentProvider store and differ only in the
                // class: ChatViewModel here, ImageActionsViewModel in kind 14.
                ChatFragment chatFragment = (ChatFragment) first;
                ViewModelStore viewModelStore = ((ChatFragmentProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = chatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(chatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ChatViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 14: {
                ChatFragment chatFragment = (ChatFragment) first;
                ViewModelStore viewModelStore = ((ChatFragmentProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = chatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(chatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ImageActionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 15: {
                // Kinds 15 and 16 share the settings dialog provider's store; kind 15 yields
                // ChatSettingsViewModel and kind 16 yields ToneOfVoiceHandler.
                ChatSettingsDialog chatSettingsDialog = (ChatSettingsDialog) first;
                ViewModelStore viewModelStore = ((ChatSettingsLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = chatSettingsDialog.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(chatSettingsDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ChatSettingsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 16: {
                ChatSettingsDialog chatSettingsDialog = (ChatSettingsDialog) first;
                ViewModelStore viewModelStore = ((ChatSettingsLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = chatSettingsDialog.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(chatSettingsDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ToneOfVoiceHandler.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 17: {
                ConfirmAttachDeleteDialog confirmAttachDeleteDialog = (ConfirmAttachDeleteDialog) first;
                // Activity-scoped like kind 2; kind 22 and the default branch also request
                // InputControllerViewModel from an activity store.
                FragmentActivity activity = ((ConfirmAttachDeleteDialog) ((LazyProvider) second).fragment).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(confirmAttachDeleteDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(InputControllerViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 18: {
                ConfirmDeleteAccountDialog confirmDeleteAccountDialog = (ConfirmDeleteAccountDialog) first;
                // Requests AccountViewModel from the activity store, as kinds 2 and 20 do.
                FragmentActivity activity = ((ConfirmDeleteAccountDialog) ((LazyProvider) second).fragment).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(confirmDeleteAccountDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AccountViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 19: {
                ConfirmDeleteDialog confirmDeleteDialog = (ConfirmDeleteDialog) first;
                // Only kind 19 gets its store owner by invoking a CallbackInvoker in second; the
                // result must be a ViewModelStoreOwner or the cast fails.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((CallbackInvoker) second).invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = confirmDeleteDialog.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(confirmDeleteDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(HistoryViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 20: {
                ConfirmSignOutDialog confirmSignOutDialog = (ConfirmSignOutDialog) first;
                // Requests AccountViewModel from the activity store, as kinds 2 and 18 do.
                FragmentActivity activity = ((ConfirmSignOutDialog) ((LazyProvider) second).fragment).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(confirmSignOutDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AccountViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 21: {
                CopyrightInfringementBottomFragment copyrightInfringementBottomFragment = (CopyrightInfringementBottomFragment) first;
                // Fragment-scoped, yielding ReportFeedbackViewModel.
                ViewModelStore viewModelStore = ((CopyrightInfringementBottomFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = copyrightInfringementBottomFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(copyrightInfringementBottomFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ReportFeedbackViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 22: {
                CoreChatFragment coreChatFragment = (CoreChatFragment) first;
                // Kinds 22 to 24 all use the activity hosting the CoreChatLazyProvider's fragment
                // and differ only in the class: InputControllerViewModel,
                // WebLinksControllerViewModel and ReportActionsViewModel.
                FragmentActivity activity = ((CoreChatLazyProvider) second).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(coreChatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(InputControllerViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 23: {
                CoreChatFragment coreChatFragment = (CoreChatFragment) first;
                FragmentActivity activity = ((CoreChatLazyProvider) second).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(coreChatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(WebLinksControllerViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 24: {
                CoreChatFragment coreChatFragment = (CoreChatFragment) first;
                FragmentActivity activity = ((CoreChatLazyProvider) second).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(coreChatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ReportActionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 25: {
                CoreChatFragment coreChatFragment = (CoreChatFragment) first;
                // Unlike kinds 22 to 24, kind 25 uses the fragment's own store and first's extras,
                // with the null check.
                ViewModelStore viewModelStore = ((CoreChatLazyProvider) second).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = coreChatFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(coreChatFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(ImageActionsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 26: {
                CreateAssistantFragment createAssistantFragment = (CreateAssistantFragment) first;
                // Fragment-scoped, yielding CreateAssistantViewModel.
                ViewModelStore viewModelStore = ((CreateAssistantFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = createAssistantFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(createAssistantFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(CreateAssistantViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 27: {
                CreditsUpgradeDialog creditsUpgradeDialog = (CreditsUpgradeDialog) first;
                // Requests AppViewModel from the store of the provider's dialog, not from the
                // activity's store.
                ViewModelStore viewModelStore = ((CreditsUpgradeDialog) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = creditsUpgradeDialog.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(creditsUpgradeDialog);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(AppViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 28: {
                DeepSearchProLimitDialogFragment deepSearchProLimitDialogFragment = (DeepSearchProLimitDialogFragment) first;
                // Fragment-scoped, yielding DeepSearchProLimitViewModel.
                ViewModelStore viewModelStore = ((DeepSearchProLimitDialogFragment) ((LazyProvider) second).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = deepSearchProLimitDialogFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                DependencyScope scope = ColorUtils.dependencyScopeOf(deepSearchProLimitDialogFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(DeepSearchProLimitViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Catches every kind not listed, including 29 and above and negative values, and casts
            // first to DiscoverFragment; any other object in first throws ClassCastException.
            default: {
                DiscoverFragment discoverFragment = (DiscoverFragment) first;
                // Activity-scoped, so InputControllerViewModel is looked up in the activity store,
                // as kinds 17 and 22 do.
                FragmentActivity activity = ((DiscoverLazyProvider) second).fragment.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ColorUtils.dependencyScopeOf(discoverFragment);
                return ViewModelFactory.createViewModel(Reflection.factory.getOrCreateKotlinClass(InputControllerViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        }
    }

    /**
     * Used for kinds 0 and 1: stores typeOwner as second and obj as first, which matches how
     * invoke casts them back.
     */
    public ViewModelCreator(TypeOwner typeOwner, Object obj, int i) {
        this.kind = i;
        this.second = typeOwner;
        this.first = obj;
    }
}
