/*
 * Packs many two-argument functions into one class, with the kind number choosing the body that
 * invoke runs. Kinds 0 to 2 work on a composer or on a packed color, and the three constants hold
 * them. Every other kind treats the receiver as a DependencyScope, looks up each constructor
 * argument by class, and returns a new interactor, analytics helper or tracker. For those kinds
 * each call builds a fresh object, and kind never changes after construction.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.SuggestTracker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MetaRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintsCoordinator;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppStartBannerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusSuperchatSwitcherInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusTrendCollectionInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.OcrInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can go wherever a Kotlin two-argument function is expected.
 * The receiver and argument types it needs depend on kind.
 */
public final class ServiceFactory implements Function2 {

    /**
     * Shared instances for kinds 0, 1 and 2; no other kind has a constant here.
     */
    public static final ServiceFactory SKIP_CONTENT = new ServiceFactory(0);
    public static final ServiceFactory SAFE_INSETS = new ServiceFactory(1);
    public static final ServiceFactory COLOR_SAVER = new ServiceFactory(2);

    /**
     * Selects the branch in invoke. Any value not matched by a case, including negatives and
     * numbers above 28, falls to the default branch.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Each branch casts its inputs to the types it needs. Passing the wrong receiver or
        // argument for the chosen kind fails with a ClassCastException at that cast.
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) receiver;
                int changed = ((Number) argument).intValue();
                // The argument is a change bitmask: bit 0 and whether the low two bits differ from
                // 2 go to shouldExecute. If it declines, the composer skips the rest of the group.
                // Example: changed = 2 passes (0, false).
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) receiver;
                ((Number) argument).intValue();
                // The replace group opened here is closed by endGroup before the return, which
                // keeps the composer's group nesting balanced. The argument is read but not
                // otherwise used.
                composer2.startReplaceGroup(-511854661);
                float baseline = InsetDefaults.baseline;
                WeakHashMap holders = WindowInsetsHolders.viewHolders;
                // Reads the safe insets of the current window through the composer, so the result
                // follows whatever WindowInsetsProvider supplies in this composition.
                InsetsValue insets = WindowInsetsProvider.current(composer2).safeInsets;
                // Wraps those insets in a PaddingInsets, passing the value 48 through unchanged.
                PaddingInsets padding = new PaddingInsets(insets, 48);
                composer2.endGroup(false);
                return padding;
            case 2:
                long packed = ((PackedColor) argument).value;
                // A packed value equal to 16 maps to Boolean.FALSE, and any other value becomes a
                // boxed ARGB Integer. Callers must therefore handle both result types.
                return packed == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorConversions.toArgb(packed));
            case 3:
                DependencyScope single = (DependencyScope) receiver;
                // Each get call resolves one dependency by class from the receiver scope, with
                // both extra arguments null. Java evaluates the arguments left to right, so
                // lookups happen in the constructor's parameter order.
                return new AppStartBannerInteractor((FirebaseRemoteConfigSource) single.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null), (NetworkMonitor2) single.get(ClassRegistry.factory.classReference(NetworkMonitor2.class), null, null), (ApiClient) single.get(ClassRegistry.factory.classReference(ApiClient.class), null, null), (ChatSettingsRepository) single.get(ClassRegistry.factory.classReference(ChatSettingsRepository.class), null, null));
            case 4:
                DependencyScope single2 = (DependencyScope) receiver;
                // The memory interactor gets its repository first, then the API client and the
                // remote config source.
                return new MemoryInteractor((MemoryRepository) single2.get(ClassRegistry.factory.classReference(MemoryRepository.class), null, null), (ApiClient) single2.get(ClassRegistry.factory.classReference(ApiClient.class), null, null), (FirebaseRemoteConfigSource) single2.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null));
            case 5:
                DependencyScope single3 = (DependencyScope) receiver;
                return new HintsCoordinator((NetworkMonitor2) single3.get(ClassRegistry.factory.classReference(NetworkMonitor2.class), null, null), (FirebaseRemoteConfigSource) single3.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null));
            case 6:
                DependencyScope single4 = (DependencyScope) receiver;
                // Resolving some dependencies into locals first keeps the same lookup order that
                // inline arguments would have.
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) single4.get(ClassRegistry.factory.classReference(CoroutineContextHolder.class), null, null);
                return new FileAttachInteractor(coroutineContextHolder, (SubscriptionRepository) single4.get(ClassRegistry.factory.classReference(SubscriptionRepository.class), null, null), (HistoryStore) single4.get(ClassRegistry.factory.classReference(HistoryStore.class), null, null), (EventSink) single4.get(ClassRegistry.factory.classReference(EventSink.class), null, null), (FirebaseRemoteConfigSource) single4.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null));
            case 7:
                DependencyScope single5 = (DependencyScope) receiver;
                return new GeniusSuperchatSwitcherInteractor((CoroutineContextHolder) single5.get(ClassRegistry.factory.classReference(CoroutineContextHolder.class), null, null), (ThemeRepository) single5.get(ClassRegistry.factory.classReference(ThemeRepository.class), null, null));
            case 8:
                DependencyScope single6 = (DependencyScope) receiver;
                return new GeniusReferralsInteractor((UserRepository) single6.get(ClassRegistry.factory.classReference(UserRepository.class), null, null), (ApiKeyProvider) single6.get(ClassRegistry.factory.classReference(ApiKeyProvider.class), null, null));
            case 9:
                DependencyScope single7 = (DependencyScope) receiver;
                Context context = (Context) single7.get(ClassRegistry.factory.classReference(Context.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) single7.get(ClassRegistry.factory.classReference(PermissionChecker.class), null, null);
                // Context and PermissionChecker are resolved before TaskInserter and ApiKeyStore,
                // matching the constructor's parameter order.
                return new MusicGenerationInteractor(context, permissionChecker, (TaskInserter) single7.get(ClassRegistry.factory.classReference(TaskInserter.class), null, null), (ApiKeyStore) single7.get(ClassRegistry.factory.classReference(ApiKeyStore.class), null, null));
            case 10:
                DependencyScope single8 = (DependencyScope) receiver;
                // Needs only the ReviewManager from the scope.
                return new OcrInteractor((ReviewManager) single8.get(ClassRegistry.factory.classReference(ReviewManager.class), null, null));
            case 11:
                DependencyScope single9 = (DependencyScope) receiver;
                return new PromptInteractor((PromptRepository) single9.get(ClassRegistry.factory.classReference(PromptRepository.class), null, null), (FirebaseRemoteConfigSource) single9.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null));
            case 12:
                DependencyScope single10 = (DependencyScope) receiver;
                CoroutineContextHolder coroutineContextHolder2 = (CoroutineContextHolder) single10.get(ClassRegistry.factory.classReference(CoroutineContextHolder.class), null, null);
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) single10.get(ClassRegistry.factory.classReference(AnalyticsConfig.class), null, null);
                ClockProvider clockProvider = (ClockProvider) single10.get(ClassRegistry.factory.classReference(ClockProvider.class), null, null);
                // The widest dependency list in this switch: seven lookups, each of which must be
                // registered in the scope for this branch to succeed.
                return new GeniusDiscoverInteractor(coroutineContextHolder2, analyticsConfig, clockProvider, (ChatHistoryStore) single10.get(ClassRegistry.factory.classReference(ChatHistoryStore.class), null, null), (FirebaseRemoteConfigSource) single10.get(ClassRegistry.factory.classReference(FirebaseRemoteConfigSource.class), null, null), (TrendRepository) single10.get(ClassRegistry.factory.classReference(TrendRepository.class), null, null), (PromptMapper) single10.get(ClassRegistry.factory.classReference(PromptMapper.class), null, null));
            case 13:
                DependencyScope single11 = (DependencyScope) receiver;
                CoroutineContextHolder coroutineContextHolder3 = (CoroutineContextHolder) single11.get(ClassRegistry.factory.classReference(CoroutineContextHolder.class), null, null);
                ApiKeyProvider apiKeyProvider = (ApiKeyProvider) single11.get(ClassRegistry.factory.classReference(ApiKeyProvider.class), null, null);
                DataSourceProvider dataSourceProvider = (DataSourceProvider) single11.get(ClassRegistry.factory.classReference(DataSourceProvider.class), null, null);
                // Also takes seven lookups, three of them held in locals before the constructor
                // call.
                return new ContentDataInteractor(coroutineContextHolder3, apiKeyProvider, dataSourceProvider, (GeniusContentRepository) single11.get(ClassRegistry.factory.classReference(GeniusContentRepository.class), null, null), (ClockProvider) single11.get(ClassRegistry.factory.classReference(ClockProvider.class), null, null), (AssistantRepository) single11.get(ClassRegistry.factory.classReference(AssistantRepository.class), null, null), (MetaRepository) single11.get(ClassRegistry.factory.classReference(MetaRepository.class), null, null));
            case 14:
                DependencyScope single12 = (DependencyScope) receiver;
                ClockProvider clockProvider2 = (ClockProvider) single12.get(ClassRegistry.factory.classReference(ClockProvider.class), null, null);
                return new GeniusTrendCollectionInteractor(clockProvider2, (PromptMapper) single12.get(ClassRegistry.factory.classReference(PromptMapper.class), null, null), (ApiClient) single12.get(ClassRegistry.factory.classReference(ApiClient.class), null, null));
            case 15:
                DependencyScope single13 = (DependencyScope) receiver;
                // Kinds 15 to 25, 27 and 28 each wrap the scope's single AnalyticsClient in a
                // different helper.
                return new SourceHolderFactory((AnalyticsClient) single13.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 16:
                DependencyScope single14 = (DependencyScope) receiver;
                return new AnalyticsBinding((AnalyticsClient) single14.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 17:
                DependencyScope single15 = (DependencyScope) receiver;
                return new ChatEventAnalytics((AnalyticsClient) single15.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 18:
                DependencyScope single16 = (DependencyScope) receiver;
                return new VoiceSentTracker((AnalyticsClient) single16.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 19:
                DependencyScope single17 = (DependencyScope) receiver;
                return new ScreenEventAnalytics((AnalyticsClient) single17.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 20:
                DependencyScope single18 = (DependencyScope) receiver;
                return new UserActionAnalytics((AnalyticsClient) single18.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 21:
                DependencyScope single19 = (DependencyScope) receiver;
                return new FollowUpHolder((AnalyticsClient) single19.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 22:
                DependencyScope single20 = (DependencyScope) receiver;
                return new ThemeProviderImpl((AnalyticsClient) single20.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 23:
                DependencyScope single21 = (DependencyScope) receiver;
                return new AppVersionProviderImpl((AnalyticsClient) single21.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 24:
                DependencyScope single22 = (DependencyScope) receiver;
                return new MemoryAnalytics((AnalyticsClient) single22.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 25:
                DependencyScope single23 = (DependencyScope) receiver;
                return new SpeechErrorReporter((AnalyticsClient) single23.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 26:
                DependencyScope single24 = (DependencyScope) receiver;
                // Kind 26 is the only analytics branch that also resolves a second sink,
                // AnalyticsSink2, after the client.
                return new SignInAnalytics((AnalyticsClient) single24.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null), (AnalyticsSink2) single24.get(ClassRegistry.factory.classReference(AnalyticsSink2.class), null, null));
            case 27:
                DependencyScope single25 = (DependencyScope) receiver;
                return new FeatureUsageAnalytics((AnalyticsClient) single25.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            case 28:
                DependencyScope single26 = (DependencyScope) receiver;
                return new ImageLimitAnalytics((AnalyticsClient) single26.get(ClassRegistry.factory.classReference(AnalyticsClient.class), null, null));
            // Catches every kind not matched above, so an unexpected number quietly builds a
            // SuggestTracker instead of failing.
            default:
                DependencyScope single27 = (DependencyScope) receiver;
                return new SuggestTracker((TaskDataSource) single27.get(ClassRegistry.factory.classReference(TaskDataSource.class), null, null));
        }
    }

}
