/*
 * Maps an integer id to one constructor call, so one class can serve as the creation function for
 * many different types. Each instance fixes its id when constructed. Its invoke method, reached
 * through the Kotlin Function2 interface, casts its first argument to DependencyScope and asks
 * that scope for every constructor argument by class, using TypeRegistry.factory.classOf to turn a
 * Java class into the lookup key. Some built types are requested again by later cases: the parser
 * from case 7 feeds cases 8 through 11, and those four feed case 22. Ids 0 to 28 each build a
 * distinct type, and any other id falls to a default branch that builds a status converter.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusPromptRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content.ContentRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.DiscoverConfigRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.ImagesLimitRemoteConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.PromptRemoteConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.TaskRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.ReferralsRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.UserInfoRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ChatUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatStreamHelper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ContextUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;

import kotlin.jvm.functions.Function2;

// Builds the dependency selected by id, resolving its constructor arguments from the given scope.
public final class FactoryDispatcher implements Function2 {
    /**
     * Selects which branch of invoke runs. It is final, so a dispatcher built for one type keeps
     * building that type for its whole life. Values 0 to 28 each map to one constructor, and any
     * other value, negative or larger, reaches the default branch.
     */
    public final int id;

    /**
     * Stores the id without a range check. An id such as 29 or -1 is accepted here and only has an
     * effect later, when invoke falls through to the default branch.
     */
    public FactoryDispatcher(int i) {
        this.id = i;
    }

    /**
     * Returns a newly constructed object on every call, and nothing is cached in this class. The
     * scope argument must be a DependencyScope, or the cast at the top of whichever branch runs
     * throws ClassCastException before any lookup. Each lookup result is also cast to its
     * parameter type, so a scope that returns an object of another type for a key throws
     * ClassCastException at that argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object params) {
        // Java evaluates constructor arguments left to right, so within a branch the scope is
        // asked for dependencies in the order they are written. A lookup that throws stops the
        // branch before later arguments are requested and before the constructor runs. For
        // example, in case 0 a failing Context lookup means the settings store is never requested.
        switch (this.id) {
            case 0:
                // Every lookup in this switch passes the key from classOf and null for the two
                // remaining arguments, so the scope selects each dependency by its type alone.
                // Here the Context and the settings store are fetched in that order.
                DependencyScope dependencyScope = (DependencyScope) scope;
                return new NetworkMonitor((Context) dependencyScope.get(TypeRegistry.factory.classOf(Context.class), null, null), (SettingsStore) dependencyScope.get(TypeRegistry.factory.classOf(SettingsStore.class), null, null));
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) scope;
                // One-argument case. The image manager receives only the Context and gets it
                // through the same Context key used by cases 0, 2, 4, 18, 19 and 24.
                return new PhotoCasesImageManager((Context) dependencyScope2.get(TypeRegistry.factory.classOf(Context.class), null, null));
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) scope;
                // Same shape as case 1. The utility object is built from the Context alone, so the
                // branch succeeds whenever the scope can supply a Context.
                return new ContextUtils((Context) dependencyScope3.get(TypeRegistry.factory.classOf(Context.class), null, null));
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) scope;
                // The remote config source is held in a local before the review datasource is
                // requested. This gives the same lookup order that writing both calls inline would
                // give.
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = (FirebaseRemoteConfigSource) dependencyScope4.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                return new GeniusReviewManager(firebaseRemoteConfigSource, (ReviewLocalDatasource) dependencyScope4.get(TypeRegistry.factory.classOf(ReviewLocalDatasource.class), null, null));
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) scope;
                // The API client factory needs only the Context, so it can be built without any of
                // the repository or datasource types requested elsewhere in this switch.
                return new ApiClientFactory((Context) dependencyScope5.get(TypeRegistry.factory.classOf(Context.class), null, null));
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) scope;
                // Six lookups run in argument order: coroutine scope, app preferences, voice
                // request builder, web search counter, remote config source and preferences store.
                // The voice chat manager is built only after all six return.
                return new VoiceChatManager((AppCoroutineScope) dependencyScope6.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null), (AppPreferences) dependencyScope6.get(TypeRegistry.factory.classOf(AppPreferences.class), null, null), (VoiceRequestBuilder) dependencyScope6.get(TypeRegistry.factory.classOf(VoiceRequestBuilder.class), null, null), (WebSearchCounter) dependencyScope6.get(TypeRegistry.factory.classOf(WebSearchCounter.class), null, null), (FirebaseRemoteConfigSource) dependencyScope6.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null), (PreferencesStore) dependencyScope6.get(TypeRegistry.factory.classOf(PreferencesStore.class), null, null));
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) scope;
                // The voice manager takes only the shared coroutine scope type, the same key used
                // first by cases 5, 12, 15, 22, 23, 25, 27 and 28.
                return new VoiceManager((AppCoroutineScope) dependencyScope7.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null));
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) scope;
                // The error parser needs only app preferences. Its type is the one requested by
                // cases 8, 9, 10 and 11, so those branches can only complete when the scope can
                // also supply an HttpErrorParser.
                return new HttpErrorParser((AppPreferences) dependencyScope8.get(TypeRegistry.factory.classOf(AppPreferences.class), null, null));
            case 8:
                DependencyScope dependencyScope9 = (DependencyScope) scope;
                // The error mapper wraps the parser. Together with the session, profile and
                // subscription types built in the next three cases, it is requested again as an
                // argument of the auth repository in case 22.
                return new ErrorMapper((HttpErrorParser) dependencyScope9.get(TypeRegistry.factory.classOf(HttpErrorParser.class), null, null));
            case 9:
                DependencyScope dependencyScope10 = (DependencyScope) scope;
                // The session repository takes the parser first and app preferences second. This
                // is the same pair case 11 uses, in the same order.
                return new SessionRepository((HttpErrorParser) dependencyScope10.get(TypeRegistry.factory.classOf(HttpErrorParser.class), null, null), (AppPreferences) dependencyScope10.get(TypeRegistry.factory.classOf(AppPreferences.class), null, null));
            case 10:
                DependencyScope dependencyScope11 = (DependencyScope) scope;
                // The profile manager needs the parser alone. It is the seventh argument of the
                // auth repository built in case 22.
                return new ProfileManager((HttpErrorParser) dependencyScope11.get(TypeRegistry.factory.classOf(HttpErrorParser.class), null, null));
            case 11:
                DependencyScope dependencyScope12 = (DependencyScope) scope;
                // The subscription manager needs the parser and app preferences, in the same order
                // as case 9. It is the eighth argument of the auth repository in case 22.
                return new SubscriptionManager((HttpErrorParser) dependencyScope12.get(TypeRegistry.factory.classOf(HttpErrorParser.class), null, null), (AppPreferences) dependencyScope12.get(TypeRegistry.factory.classOf(AppPreferences.class), null, null));
            case 12:
                DependencyScope dependencyScope13 = (DependencyScope) scope;
                // Four lookups: coroutine scope, local and remote content sources, then remote
                // config. The repository built here is the type requested as the fifth argument of
                // the deep-link repository in case 23.
                return new GeniusContentRepository((AppCoroutineScope) dependencyScope13.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null), (ContentLocalDatasource) dependencyScope13.get(TypeRegistry.factory.classOf(ContentLocalDatasource.class), null, null), (ContentRemoteDatasource) dependencyScope13.get(TypeRegistry.factory.classOf(ContentRemoteDatasource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope13.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null));
            case 13:
                DependencyScope dependencyScope14 = (DependencyScope) scope;
                // The limits repository combines a limit config source with an images-limit remote
                // config datasource. It needs no coroutine scope and no Context.
                return new LimitsRepository((RemoteLimitConfigSource) dependencyScope14.get(TypeRegistry.factory.classOf(RemoteLimitConfigSource.class), null, null), (ImagesLimitRemoteConfigDatasource) dependencyScope14.get(TypeRegistry.factory.classOf(ImagesLimitRemoteConfigDatasource.class), null, null));
            case 14:
                DependencyScope dependencyScope15 = (DependencyScope) scope;
                // Four arguments: the superchat mode local source, remote config, a premium status
                // provider and the first-launch local source, requested in that order.
                return new SuperchatSwitcherRepository((SuperchatModeLocalDataSource) dependencyScope15.get(TypeRegistry.factory.classOf(SuperchatModeLocalDataSource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope15.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null), (PremiumStatusProvider) dependencyScope15.get(TypeRegistry.factory.classOf(PremiumStatusProvider.class), null, null), (FirstLaunchLocalDatasource) dependencyScope15.get(TypeRegistry.factory.classOf(FirstLaunchLocalDatasource.class), null, null));
            case 15:
                DependencyScope dependencyScope16 = (DependencyScope) scope;
                AppCoroutineScope coroutineScope = (AppCoroutineScope) dependencyScope16.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null);
                // Seven arguments. The coroutine scope is resolved first into a local. Then come,
                // in argument order, the credits local source, the remote and local user-info
                // sources, remote config, the error reporter and the preferences store.
                return new UserInfoRepository(coroutineScope, (CreditsLocalDatasource) dependencyScope16.get(TypeRegistry.factory.classOf(CreditsLocalDatasource.class), null, null), (UserInfoRemoteDatasource) dependencyScope16.get(TypeRegistry.factory.classOf(UserInfoRemoteDatasource.class), null, null), (UserInfoLocalDatasource) dependencyScope16.get(TypeRegistry.factory.classOf(UserInfoLocalDatasource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope16.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null), (ErrorReporter) dependencyScope16.get(TypeRegistry.factory.classOf(ErrorReporter.class), null, null), (PreferencesStore) dependencyScope16.get(TypeRegistry.factory.classOf(PreferencesStore.class), null, null));
            case 16:
                DependencyScope dependencyScope17 = (DependencyScope) scope;
                // Five lookups. The user-info local datasource requested here uses the same key as
                // in case 15, and the chat use case is requested by its class like every other
                // argument.
                return new ReferralRepository((ReferralsRemoteDataSource) dependencyScope17.get(TypeRegistry.factory.classOf(ReferralsRemoteDataSource.class), null, null), (ChatUseCase) dependencyScope17.get(TypeRegistry.factory.classOf(ChatUseCase.class), null, null), (UserInfoLocalDatasource) dependencyScope17.get(TypeRegistry.factory.classOf(UserInfoLocalDatasource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope17.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null), (ReferralLinkProvider) dependencyScope17.get(TypeRegistry.factory.classOf(ReferralLinkProvider.class), null, null));
            case 17:
                DependencyScope dependencyScope18 = (DependencyScope) scope;
                // The holder is built from the remote config source alone. That key is also
                // requested by cases 3, 5, 12, 14, 15, 16 and 20.
                return new FirebaseRepositoryHolder((FirebaseRemoteConfigSource) dependencyScope18.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null));
            case 18:
                DependencyScope dependencyScope19 = (DependencyScope) scope;
                // Eight arguments. The fifth is a GeniusTaskRepository, the type case 19 builds,
                // so this branch needs the scope to satisfy case 19's five dependencies as well as
                // its own. The chat message and chat local sources come before it.
                return new GeniusGenerateMusicRepository((Context) dependencyScope19.get(TypeRegistry.factory.classOf(Context.class), null, null), (MusicGenerationRemoteDataSource) dependencyScope19.get(TypeRegistry.factory.classOf(MusicGenerationRemoteDataSource.class), null, null), (ChatMessagesLocalDatasource) dependencyScope19.get(TypeRegistry.factory.classOf(ChatMessagesLocalDatasource.class), null, null), (ChatsLocalDatasource) dependencyScope19.get(TypeRegistry.factory.classOf(ChatsLocalDatasource.class), null, null), (GeniusTaskRepository) dependencyScope19.get(TypeRegistry.factory.classOf(GeniusTaskRepository.class), null, null), (ConnectivityTracker) dependencyScope19.get(TypeRegistry.factory.classOf(ConnectivityTracker.class), null, null), (ErrorReporter) dependencyScope19.get(TypeRegistry.factory.classOf(ErrorReporter.class), null, null), (WorkEnqueuer) dependencyScope19.get(TypeRegistry.factory.classOf(WorkEnqueuer.class), null, null));
            case 19:
                DependencyScope dependencyScope20 = (DependencyScope) scope;
                // Five arguments, ending with a trusted time provider and the Context. This
                // repository type is consumed by the music repository in case 18.
                return new GeniusTaskRepository((LocalTaskDataSource) dependencyScope20.get(TypeRegistry.factory.classOf(LocalTaskDataSource.class), null, null), (TaskRemoteDataSource) dependencyScope20.get(TypeRegistry.factory.classOf(TaskRemoteDataSource.class), null, null), (TaskRemoteConfig) dependencyScope20.get(TypeRegistry.factory.classOf(TaskRemoteConfig.class), null, null), (TrustedTimeProvider) dependencyScope20.get(TypeRegistry.factory.classOf(TrustedTimeProvider.class), null, null), (Context) dependencyScope20.get(TypeRegistry.factory.classOf(Context.class), null, null));
            case 20:
                DependencyScope dependencyScope21 = (DependencyScope) scope;
                // The discover config repository receives a local source, a remote source and
                // remote config, in that order. This is the same local/remote/config pattern as
                // case 12 but without a coroutine scope.
                return new GeniusDiscoverConfigRepository((DiscoverConfigLocalDatasource) dependencyScope21.get(TypeRegistry.factory.classOf(DiscoverConfigLocalDatasource.class), null, null), (DiscoverConfigRemoteDatasource) dependencyScope21.get(TypeRegistry.factory.classOf(DiscoverConfigRemoteDatasource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope21.get(TypeRegistry.factory.classOf(FirebaseRemoteConfigSource.class), null, null));
            case 21:
                DependencyScope dependencyScope22 = (DependencyScope) scope;
                // Single lookup. The settings repository depends only on the text-to-image style
                // local datasource.
                return new TextToImageSettingsRepository((TextToImageStyleLocalDatasource) dependencyScope22.get(TypeRegistry.factory.classOf(TextToImageStyleLocalDatasource.class), null, null));
            case 22:
                DependencyScope dependencyScope23 = (DependencyScope) scope;
                // The widest constructor here takes sixteen arguments. The coroutine scope is
                // resolved first into a local. The fifth to eighth arguments are the types built
                // in cases 8 to 11, each of which itself needs the parser from case 7, so this one
                // branch depends transitively on five other cases of this switch.
                AppCoroutineScope coroutineScope2 = (AppCoroutineScope) dependencyScope23.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null);
                return new AuthRepository(coroutineScope2, (AuthLocalDataSource) dependencyScope23.get(TypeRegistry.factory.classOf(AuthLocalDataSource.class), null, null), (AnalyticsTracker) dependencyScope23.get(TypeRegistry.factory.classOf(AnalyticsTracker.class), null, null), (BillingManager) dependencyScope23.get(TypeRegistry.factory.classOf(BillingManager.class), null, null), (ErrorMapper) dependencyScope23.get(TypeRegistry.factory.classOf(ErrorMapper.class), null, null), (SessionRepository) dependencyScope23.get(TypeRegistry.factory.classOf(SessionRepository.class), null, null), (ProfileManager) dependencyScope23.get(TypeRegistry.factory.classOf(ProfileManager.class), null, null), (SubscriptionManager) dependencyScope23.get(TypeRegistry.factory.classOf(SubscriptionManager.class), null, null), (AdCache) dependencyScope23.get(TypeRegistry.factory.classOf(AdCache.class), null, null), (AuthManager) dependencyScope23.get(TypeRegistry.factory.classOf(AuthManager.class), null, null), (AuthAccessTokenManager) dependencyScope23.get(TypeRegistry.factory.classOf(AuthAccessTokenManager.class), null, null), (ChatsLocalDatasource) dependencyScope23.get(TypeRegistry.factory.classOf(ChatsLocalDatasource.class), null, null), (WorkEnqueuer) dependencyScope23.get(TypeRegistry.factory.classOf(WorkEnqueuer.class), null, null), (AppLauncher) dependencyScope23.get(TypeRegistry.factory.classOf(AppLauncher.class), null, null), (ApiKeyProvider) dependencyScope23.get(TypeRegistry.factory.classOf(ApiKeyProvider.class), null, null), (ChatHistoryApi) dependencyScope23.get(TypeRegistry.factory.classOf(ChatHistoryApi.class), null, null));
            case 23:
                DependencyScope dependencyScope24 = (DependencyScope) scope;
                // Eight arguments, the coroutine scope first. The fifth is the content repository
                // type built in case 12, so that repository's four dependencies must also be
                // resolvable. The app launcher key is shared with case 22.
                AppCoroutineScope coroutineScope3 = (AppCoroutineScope) dependencyScope24.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null);
                return new GeniusDeepLinkRepository(coroutineScope3, (AccountRepository) dependencyScope24.get(TypeRegistry.factory.classOf(AccountRepository.class), null, null), (ChatRepositoryHelper) dependencyScope24.get(TypeRegistry.factory.classOf(ChatRepositoryHelper.class), null, null), (ChatsLocalDatasource) dependencyScope24.get(TypeRegistry.factory.classOf(ChatsLocalDatasource.class), null, null), (GeniusContentRepository) dependencyScope24.get(TypeRegistry.factory.classOf(GeniusContentRepository.class), null, null), (AppSettingsRepository) dependencyScope24.get(TypeRegistry.factory.classOf(AppSettingsRepository.class), null, null), (AppLauncher) dependencyScope24.get(TypeRegistry.factory.classOf(AppLauncher.class), null, null), (OnboardingLocalDataSource) dependencyScope24.get(TypeRegistry.factory.classOf(OnboardingLocalDataSource.class), null, null));
            case 24:
                DependencyScope dependencyScope25 = (DependencyScope) scope;
                // The recognition helper takes an HTTP client provider before the Context. This is
                // the only case here that requests HttpClientProvider.
                return new SpeechRecognitionHelper((HttpClientProvider) dependencyScope25.get(TypeRegistry.factory.classOf(HttpClientProvider.class), null, null), (Context) dependencyScope25.get(TypeRegistry.factory.classOf(Context.class), null, null));
            case 25:
                DependencyScope dependencyScope26 = (DependencyScope) scope;
                // Four arguments in order: coroutine scope, preferences store, the image-limit
                // local source and a data store provider.
                return new ImageLimitRepository((AppCoroutineScope) dependencyScope26.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null), (PreferencesStore) dependencyScope26.get(TypeRegistry.factory.classOf(PreferencesStore.class), null, null), (ImageLimitLocalDataSource) dependencyScope26.get(TypeRegistry.factory.classOf(ImageLimitLocalDataSource.class), null, null), (DataStoreProvider) dependencyScope26.get(TypeRegistry.factory.classOf(DataStoreProvider.class), null, null));
            case 26:
                DependencyScope dependencyScope27 = (DependencyScope) scope;
                // Two arguments. The analytics tracker comes first, then the remote attach-file
                // datasource that the built object receives.
                return new ConnectionGuardedAttachDataSource((AnalyticsTracker) dependencyScope27.get(TypeRegistry.factory.classOf(AnalyticsTracker.class), null, null), (AttachFileRemoteDatasource) dependencyScope27.get(TypeRegistry.factory.classOf(AttachFileRemoteDatasource.class), null, null));
            case 27:
                DependencyScope dependencyScope28 = (DependencyScope) scope;
                // The coroutine scope is resolved into a local, then the chat use case source,
                // billing client wrapper and banner tracking are requested in that order.
                AppCoroutineScope coroutineScope4 = (AppCoroutineScope) dependencyScope28.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null);
                return new BillingRepository(coroutineScope4, (ChatUseCaseSource) dependencyScope28.get(TypeRegistry.factory.classOf(ChatUseCaseSource.class), null, null), (BillingClientWrapper) dependencyScope28.get(TypeRegistry.factory.classOf(BillingClientWrapper.class), null, null), (BannerTracking) dependencyScope28.get(TypeRegistry.factory.classOf(BannerTracking.class), null, null));
            case 28:
                DependencyScope dependencyScope29 = (DependencyScope) scope;
                // Seven arguments, starting with the coroutine scope. The chat messages and chats
                // local sources come next, then local and remote prompt config, the stream helper
                // and message settings.
                AppCoroutineScope coroutineScope5 = (AppCoroutineScope) dependencyScope29.get(TypeRegistry.factory.classOf(AppCoroutineScope.class), null, null);
                return new GeniusPromptRepository(coroutineScope5, (ChatMessagesLocalDatasource) dependencyScope29.get(TypeRegistry.factory.classOf(ChatMessagesLocalDatasource.class), null, null), (ChatsLocalDatasource) dependencyScope29.get(TypeRegistry.factory.classOf(ChatsLocalDatasource.class), null, null), (PromptsConfigLocalDatasource) dependencyScope29.get(TypeRegistry.factory.classOf(PromptsConfigLocalDatasource.class), null, null), (PromptRemoteConfigDatasource) dependencyScope29.get(TypeRegistry.factory.classOf(PromptRemoteConfigDatasource.class), null, null), (ChatStreamHelper) dependencyScope29.get(TypeRegistry.factory.classOf(ChatStreamHelper.class), null, null), (MessageSettings) dependencyScope29.get(TypeRegistry.factory.classOf(MessageSettings.class), null, null));
            default:
                // Reached for any id outside 0 to 28. The chat-messages datasource is looked up
                // and getClass is called on the result, so a null from the scope throws
                // NullPointerException here. The datasource itself is not passed on to what is
                // built.
                DependencyScope single = (DependencyScope) scope;
                ((ChatMessagesLocalDatasource) single.get(TypeRegistry.factory.classOf(ChatMessagesLocalDatasource.class), null, null)).getClass();
                // The converter is built from the constant 0 alone. Once the lookup above returns
                // a non-null value, the result does not depend on anything the scope holds.
                return new ChatMessageStatusConverter(0);
        }
    }
}
