/*
 * Builds one of thirty managers, helpers and state holders for a dependency scope, chosen by the
 * number fixed at construction. Each call receives the scope and a parameters holder and checks
 * both for null. It then looks up every constructor argument in the scope by its class and passes
 * the results straight to a newly created object. The parameters holder is read only for that null
 * check, so all arguments come from the scope. Every branch creates its object with new on each
 * call, so any reuse is up to the caller that keeps the result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ChatManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SystemInstructionsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.HistoryMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthInterceptorHelper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DataRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.CommonConfig;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalSettings;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalStore;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.LocalSystemInstructionsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions.RemoteSystemInstructionsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppContextManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppStateManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ContextDataManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.EventManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.SessionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.SharedDataManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.TaskManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.TaskSyncManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.AccountUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.SyncUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.FbBannerDataInjector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashHelper;

import kotlin.jvm.functions.Function2;

public final class DependencyFactory4 implements Function2 {
    /**
     * Values 0 to 28 each select one case. Every other value, including negatives, builds ConsentInformationHolder
     * through the default branch. Renumbering the cases changes what existing instances build.
     */
    public final int variant;

    /**
     * The value is not range-checked, so an unexpected number yields a ConsentInformationHolder instead of an error.
     */
    public DependencyFactory4(int i) {
        this.variant = i;
    }

    // Builds the dependency selected by variant, resolving its arguments from the scope.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch first casts its two arguments, so an argument of the wrong type fails with
        // ClassCastException. The getClass calls that follow throw NullPointerException on a null
        // scope or holder before any lookup runs. Java evaluates constructor arguments left to
        // right, so each branch looks up scope values in parameter order unless it first fetches
        // one into a local. Every lookup passes null for its two trailing arguments.
        switch (this.variant) {
            // Looks up Context, then SharedDataManager. The reflection factory is held in a local
            // only to shorten the two lookups; it does not change their order.
            case 0:
                DependencyScope dependencyScope = (DependencyScope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                dependencyScope.getClass();
                parametersHolder.getClass();
                KotlinReflectionHelper kotlinReflectionHelper = Reflection.factory;
                return new ContextDataManager((Context) dependencyScope.get(kotlinReflectionHelper.classOf(Context.class), null, null), (SharedDataManager) dependencyScope.get(kotlinReflectionHelper.classOf(SharedDataManager.class), null, null));
            // AnalyticsClient is resolved before FirebaseTracker, the same order as the
            // AnalyticsTracker4 parameters.
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                dependencyScope2.getClass();
                it.getClass();
                return new AnalyticsTracker4((AnalyticsClient) dependencyScope2.get(Reflection.factory.classOf(AnalyticsClient.class), null, null), (FirebaseTracker) dependencyScope2.get(Reflection.factory.classOf(FirebaseTracker.class), null, null));
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                dependencyScope3.getClass();
                parametersHolder2.getClass();
                // The only argument is the scope's TaskDataSource, a type that cases 6, 8 and 13
                // also look up.
                return new LocalTaskDataSource((TaskDataSource) dependencyScope3.get(Reflection.factory.classOf(TaskDataSource.class), null, null));
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                dependencyScope4.getClass();
                parametersHolder3.getClass();
                // Cases 3, 4, 5, 10, 15 and the default each take only the scope's Context, so a
                // Context lookup is all they need from the scope.
                return new AppContextManager((Context) dependencyScope4.get(Reflection.factory.classOf(Context.class), null, null));
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                dependencyScope5.getClass();
                parametersHolder4.getClass();
                // Uses the same single Context lookup as case 3 to build TimestampFormatter.
                return new TimestampFormatter((Context) dependencyScope5.get(Reflection.factory.classOf(Context.class), null, null));
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                dependencyScope6.getClass();
                parametersHolder5.getClass();
                // Builds DateFormatter from the Context alone, the same way case 4 builds the
                // timestamp formatter.
                return new DateFormatter((Context) dependencyScope6.get(Reflection.factory.classOf(Context.class), null, null));
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                dependencyScope7.getClass();
                parametersHolder6.getClass();
                KotlinReflectionHelper kotlinReflectionHelper2 = Reflection.factory;
                // TaskDataSource is fetched into a local first, so it is resolved before
                // CoroutineContextHolder even though the constructor takes it second. Inlining it
                // would reverse the lookup order, which matters only if resolving either one has
                // side effects.
                TaskDataSource taskDataSource = (TaskDataSource) dependencyScope7.get(kotlinReflectionHelper2.classOf(TaskDataSource.class), null, null);
                return new TaskManager((CoroutineContextHolder) dependencyScope7.get(kotlinReflectionHelper2.classOf(CoroutineContextHolder.class), null, null), taskDataSource);
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                dependencyScope8.getClass();
                parametersHolder7.getClass();
                // AnalyticsHelper gets a HapticsSettings, the only lookup in this branch.
                return new AnalyticsHelper((HapticsSettings) dependencyScope8.get(Reflection.factory.classOf(HapticsSettings.class), null, null));
            case 8:
                DependencyScope dependencyScope9 = (DependencyScope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                dependencyScope9.getClass();
                parametersHolder8.getClass();
                KotlinReflectionHelper kotlinReflectionHelper3 = Reflection.factory;
                // Runs four lookups left to right: Context, TaskDataSource, AnalyticsSink2 and
                // CoroutineContextHolder. Both TaskDataSource and AnalyticsSink2 are also looked
                // up elsewhere in this class, in cases 2 and 18.
                return new TaskSyncManager((Context) dependencyScope9.get(kotlinReflectionHelper3.classOf(Context.class), null, null), (TaskDataSource) dependencyScope9.get(kotlinReflectionHelper3.classOf(TaskDataSource.class), null, null), (AnalyticsSink2) dependencyScope9.get(kotlinReflectionHelper3.classOf(AnalyticsSink2.class), null, null), (CoroutineContextHolder) dependencyScope9.get(kotlinReflectionHelper3.classOf(CoroutineContextHolder.class), null, null));
            case 9:
                DependencyScope dependencyScope10 = (DependencyScope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                dependencyScope10.getClass();
                parametersHolder9.getClass();
                KotlinReflectionHelper kotlinReflectionHelper4 = Reflection.factory;
                // Runs seven lookups in constructor order. Application is looked up as its own
                // class, separately from the Context lookups in other branches. FirebaseRepository
                // is also passed to the managers built in cases 14 and 24.
                return new AppStateManager((Application) dependencyScope10.get(kotlinReflectionHelper4.classOf(Application.class), null, null), (CoroutineContextHolder) dependencyScope10.get(kotlinReflectionHelper4.classOf(CoroutineContextHolder.class), null, null), (AudioPlayer) dependencyScope10.get(kotlinReflectionHelper4.classOf(AudioPlayer.class), null, null), (FirebaseRepository) dependencyScope10.get(kotlinReflectionHelper4.classOf(FirebaseRepository.class), null, null), (FbBannerRepository) dependencyScope10.get(kotlinReflectionHelper4.classOf(FbBannerRepository.class), null, null), (ConnectivityMonitor) dependencyScope10.get(kotlinReflectionHelper4.classOf(ConnectivityMonitor.class), null, null), (LongTapRepository) dependencyScope10.get(kotlinReflectionHelper4.classOf(LongTapRepository.class), null, null));
            case 10:
                DependencyScope dependencyScope11 = (DependencyScope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                dependencyScope11.getClass();
                parametersHolder10.getClass();
                // PlayServicesCheck takes only the Context.
                return new PlayServicesCheck((Context) dependencyScope11.get(Reflection.factory.classOf(Context.class), null, null));
            case 11:
                DependencyScope dependencyScope12 = (DependencyScope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                dependencyScope12.getClass();
                parametersHolder11.getClass();
                // Cases 11, 12, 16, 17, 27 and 28 build objects with no arguments, so the only
                // thing they do with the scope is check it for null.
                return new ViewStateHolder();
            case 12:
                DependencyScope dependencyScope13 = (DependencyScope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                dependencyScope13.getClass();
                parametersHolder12.getClass();
                return new ChatLoadingStateHolder();
            // This branch looks up and null-checks a TaskDataSource before it creates
            // NoOpCallback2. So it still needs that type in the scope, and it throws
            // NullPointerException if the lookup yields null, even though the callback receives no
            // arguments.
            case 13:
                DependencyScope dependencyScope14 = (DependencyScope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                dependencyScope14.getClass();
                parametersHolder13.getClass();
                ((TaskDataSource) dependencyScope14.get(Reflection.factory.classOf(TaskDataSource.class), null, null)).getClass();
                return new NoOpCallback2();
            case 14:
                DependencyScope dependencyScope15 = (DependencyScope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                dependencyScope15.getClass();
                parametersHolder14.getClass();
                KotlinReflectionHelper kotlinReflectionHelper5 = Reflection.factory;
                // Runs seven lookups in parameter order. ApiClient is shared with case 24, and
                // FirebaseRepository with cases 9 and 24. AppInteractor and DataRepository appear
                // only here in this class.
                return new SessionManager((Repository2) dependencyScope15.get(kotlinReflectionHelper5.classOf(Repository2.class), null, null), (DataStoreProvider) dependencyScope15.get(kotlinReflectionHelper5.classOf(DataStoreProvider.class), null, null), (ApiClient) dependencyScope15.get(kotlinReflectionHelper5.classOf(ApiClient.class), null, null), (ClockProvider2) dependencyScope15.get(kotlinReflectionHelper5.classOf(ClockProvider2.class), null, null), (FirebaseRepository) dependencyScope15.get(kotlinReflectionHelper5.classOf(FirebaseRepository.class), null, null), (AppInteractor) dependencyScope15.get(kotlinReflectionHelper5.classOf(AppInteractor.class), null, null), (DataRepository) dependencyScope15.get(kotlinReflectionHelper5.classOf(DataRepository.class), null, null));
            case 15:
                DependencyScope dependencyScope16 = (DependencyScope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                dependencyScope16.getClass();
                parametersHolder15.getClass();
                // AudioManagerWrapper is one of the Context-only branches and needs nothing else
                // from the scope.
                return new AudioManagerWrapper((Context) dependencyScope16.get(Reflection.factory.classOf(Context.class), null, null));
            case 16:
                DependencyScope dependencyScope17 = (DependencyScope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                dependencyScope17.getClass();
                parametersHolder16.getClass();
                return new SplashHelper();
            case 17:
                DependencyScope dependencyScope18 = (DependencyScope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                dependencyScope18.getClass();
                parametersHolder17.getClass();
                return new AndroidKeyStoreHelper();
            case 18:
                DependencyScope dependencyScope19 = (DependencyScope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                dependencyScope19.getClass();
                parametersHolder18.getClass();
                KotlinReflectionHelper kotlinReflectionHelper6 = Reflection.factory;
                // AccountUseCase resolves four values in order. AccountRepository is also one of
                // ChatManager's inputs in case 22, and AnalyticsSink2 is shared with case 8.
                return new AccountUseCase((CoroutineContextHolder) dependencyScope19.get(kotlinReflectionHelper6.classOf(CoroutineContextHolder.class), null, null), (AccountRepository) dependencyScope19.get(kotlinReflectionHelper6.classOf(AccountRepository.class), null, null), (Timer2) dependencyScope19.get(kotlinReflectionHelper6.classOf(Timer2.class), null, null), (AnalyticsSink2) dependencyScope19.get(kotlinReflectionHelper6.classOf(AnalyticsSink2.class), null, null));
            case 19:
                DependencyScope dependencyScope20 = (DependencyScope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                dependencyScope20.getClass();
                parametersHolder19.getClass();
                KotlinReflectionHelper kotlinReflectionHelper7 = Reflection.factory;
                // Context is resolved first and CoroutineContextHolder second, matching the
                // constructor.
                return new PlayIntegrityHelper((Context) dependencyScope20.get(kotlinReflectionHelper7.classOf(Context.class), null, null), (CoroutineContextHolder) dependencyScope20.get(kotlinReflectionHelper7.classOf(CoroutineContextHolder.class), null, null));
            case 20:
                DependencyScope dependencyScope21 = (DependencyScope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                dependencyScope21.getClass();
                parametersHolder20.getClass();
                KotlinReflectionHelper kotlinReflectionHelper8 = Reflection.factory;
                // The local instruction source is looked up before the remote one, in constructor
                // order.
                return new SystemInstructionsManager((LocalSystemInstructionsDataSource) dependencyScope21.get(kotlinReflectionHelper8.classOf(LocalSystemInstructionsDataSource.class), null, null), (RemoteSystemInstructionsDataSource) dependencyScope21.get(kotlinReflectionHelper8.classOf(RemoteSystemInstructionsDataSource.class), null, null));
            case 21:
                DependencyScope dependencyScope22 = (DependencyScope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                dependencyScope22.getClass();
                parametersHolder21.getClass();
                KotlinReflectionHelper kotlinReflectionHelper9 = Reflection.factory;
                // EventManager, built here from Context and Analytics, is also one of the types
                // ChatManager looks up in case 22.
                return new EventManager((Context) dependencyScope22.get(kotlinReflectionHelper9.classOf(Context.class), null, null), (Analytics) dependencyScope22.get(kotlinReflectionHelper9.classOf(Analytics.class), null, null));
            case 22:
                DependencyScope dependencyScope23 = (DependencyScope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                dependencyScope23.getClass();
                parametersHolder22.getClass();
                KotlinReflectionHelper kotlinReflectionHelper10 = Reflection.factory;
                // ChatManager has the longest argument list here, with fifteen lookups made
                // strictly left to right. Each result is cast to the type at its position. Adding
                // or reordering a constructor parameter therefore means editing this list at the
                // same position, or a cast fails or the wrong value reaches the constructor.
                return new ChatManager((ChatHistoryApi) dependencyScope23.get(kotlinReflectionHelper10.classOf(ChatHistoryApi.class), null, null), (LocalStore) dependencyScope23.get(kotlinReflectionHelper10.classOf(LocalStore.class), null, null), (LocalCache) dependencyScope23.get(kotlinReflectionHelper10.classOf(LocalCache.class), null, null), (TextToImageDataSource) dependencyScope23.get(kotlinReflectionHelper10.classOf(TextToImageDataSource.class), null, null), (Database) dependencyScope23.get(kotlinReflectionHelper10.classOf(Database.class), null, null), (AccountRepository) dependencyScope23.get(kotlinReflectionHelper10.classOf(AccountRepository.class), null, null), (CoroutineContextHolder) dependencyScope23.get(kotlinReflectionHelper10.classOf(CoroutineContextHolder.class), null, null), (Application) dependencyScope23.get(kotlinReflectionHelper10.classOf(Application.class), null, null), (AssistantsDataSource) dependencyScope23.get(kotlinReflectionHelper10.classOf(AssistantsDataSource.class), null, null), (HistoryStore) dependencyScope23.get(kotlinReflectionHelper10.classOf(HistoryStore.class), null, null), (HistoryMapper) dependencyScope23.get(kotlinReflectionHelper10.classOf(HistoryMapper.class), null, null), (WorkEnqueuer) dependencyScope23.get(kotlinReflectionHelper10.classOf(WorkEnqueuer.class), null, null), (TaskInserter) dependencyScope23.get(kotlinReflectionHelper10.classOf(TaskInserter.class), null, null), (CommonConfig) dependencyScope23.get(kotlinReflectionHelper10.classOf(CommonConfig.class), null, null), (EventManager) dependencyScope23.get(kotlinReflectionHelper10.classOf(EventManager.class), null, null));
            case 23:
                DependencyScope dependencyScope24 = (DependencyScope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                dependencyScope24.getClass();
                parametersHolder23.getClass();
                KotlinReflectionHelper kotlinReflectionHelper11 = Reflection.factory;
                // ErrorMapper, AuthManager and AppLauncher are resolved in that order for the
                // interceptor helper.
                return new AuthInterceptorHelper((ErrorMapper) dependencyScope24.get(kotlinReflectionHelper11.classOf(ErrorMapper.class), null, null), (AuthManager) dependencyScope24.get(kotlinReflectionHelper11.classOf(AuthManager.class), null, null), (AppLauncher) dependencyScope24.get(kotlinReflectionHelper11.classOf(AppLauncher.class), null, null));
            case 24:
                DependencyScope dependencyScope25 = (DependencyScope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                dependencyScope25.getClass();
                parametersHolder24.getClass();
                KotlinReflectionHelper kotlinReflectionHelper12 = Reflection.factory;
                // Runs six lookups. Database is shared with ChatManager in case 22, LocalStore is
                // shared with case 22 as well, and ApiClient is shared with SessionManager in case
                // 14.
                return new SyncUseCase((CoroutineContextHolder) dependencyScope25.get(kotlinReflectionHelper12.classOf(CoroutineContextHolder.class), null, null), (ApiClient) dependencyScope25.get(kotlinReflectionHelper12.classOf(ApiClient.class), null, null), (LocalStore) dependencyScope25.get(kotlinReflectionHelper12.classOf(LocalStore.class), null, null), (LocalSettings) dependencyScope25.get(kotlinReflectionHelper12.classOf(LocalSettings.class), null, null), (FirebaseRepository) dependencyScope25.get(kotlinReflectionHelper12.classOf(FirebaseRepository.class), null, null), (Database) dependencyScope25.get(kotlinReflectionHelper12.classOf(Database.class), null, null));
            case 25:
                DependencyScope dependencyScope26 = (DependencyScope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                dependencyScope26.getClass();
                parametersHolder25.getClass();
                // The banner injector needs only an AdCache from the scope.
                return new FbBannerDataInjector((AdCache) dependencyScope26.get(Reflection.factory.classOf(AdCache.class), null, null));
            case 26:
                DependencyScope dependencyScope27 = (DependencyScope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                dependencyScope27.getClass();
                parametersHolder26.getClass();
                // ChatJobManager receives only the CoroutineContextHolder, the same holder that
                // cases 6, 8, 9, 18, 19, 22 and 24 also pass on.
                return new ChatJobManager((CoroutineContextHolder) dependencyScope27.get(Reflection.factory.classOf(CoroutineContextHolder.class), null, null));
            case 27:
                DependencyScope dependencyScope28 = (DependencyScope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                dependencyScope28.getClass();
                parametersHolder27.getClass();
                return new SettingsHolder();
            case 28:
                DependencyScope dependencyScope29 = (DependencyScope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                dependencyScope29.getClass();
                parametersHolder28.getClass();
                return new KeyedStateHolder();
            // Adding a case with the next free number, 29, changes what instances created with 29
            // build. Before the change they reach this branch and build a
            // ConsentInformationHolder.
            default:
                DependencyScope dependencyScope30 = (DependencyScope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                dependencyScope30.getClass();
                parametersHolder29.getClass();
                return new ConsentInformationHolder((Context) dependencyScope30.get(Reflection.factory.classOf(Context.class), null, null));
        }
    }
}
