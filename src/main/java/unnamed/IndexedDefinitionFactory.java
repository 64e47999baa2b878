/*
 * Builds one object per call from a fixed menu of constructors, picked by an integer fixed when
 * the factory is made. A caller creates an IndexedDefinitionFactory with an index and later calls
 * invoke with a dependency scope and a parameters object. invoke switches on the index, asks the
 * scope for each constructor argument by its class, and passes the results to a new instance. The
 * factory keeps no state besides the index, so one instance can be called many times; each call
 * resolves its dependencies again and returns a new object. The parameters object is only checked
 * for null here and never read.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.CreditVisibilityInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GetDmcaReportDisplayIdUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.SendDmcaReportUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraPermissionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings.UserMemoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs.SettingsDialogViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneOfVoiceHandler;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription.DeepSearchProLimitViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding.TextToImageOnboardingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneCollector;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument Kotlin function to a table of constructors, so one class can back many
 * definitions that differ only in their index. Because it implements Function2, callers see the
 * arguments and the result only as Object, and the casts inside invoke enforce the real types at
 * run time.
 */
public final class IndexedDefinitionFactory implements Function2 {
    /**
     * Chooses the switch branch for every call, for the life of the instance. Values 0 to 28 each
     * have their own branch. Any other value, including negatives or 29 and above, falls to the
     * default branch, so an index outside that range never fails and always builds the settings
     * view model. For example, an index of 29 and an index of -1 give the same result.
     */
    public final int factoryIndex;

    /**
     * Stores the index and does nothing else, so a bad index is not detected here and only takes
     * effect when invoke reaches the default branch.
     */
    public IndexedDefinitionFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Runs the branch picked by the index and returns its new object as Object, so the caller must
     * cast the result to the type of that branch. A scope that is not a DependencyScope, or
     * parameters that are not InjectionParameters, make the first casts fail with
     * ClassCastException before anything is resolved.
     */
    @Override
    public final Object invoke(Object dependencyScope, Object parameters) {
        // Each branch returns from inside its block, so no branch falls through to the next one
        // and no statement after the switch is needed.
        switch (this.factoryIndex) {
            case 0: {
                // The casts come first in every branch, so a wrong argument type fails the call at
                // once instead of partway through resolving dependencies.
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                // Calling getClass on both arguments throws NullPointerException if either one is
                // null, so a null scope or a null parameters object stops the call before any
                // dependency is resolved, even in branches that never use the scope.
                scope.getClass();
                params.getClass();
                // The branch reads the shared reflection factory once into a local and reuses it
                // for each lookup; classOf turns a Java class into the form that resolve takes as
                // its first argument.
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Java evaluates the arguments from left to right, so the scope is asked for the
                // five dependencies in constructor order. If any lookup throws, the later lookups
                // never run and no presenter is built. A lookup that returns null is passed on as
                // null, because a cast of null succeeds.
                return new ChatPresenter((SubscriptionRepository) scope.resolve(reflectionHelper.classOf(SubscriptionRepository.class), null, null), (ChatRepository) scope.resolve(reflectionHelper.classOf(ChatRepository.class), null, null), (EventSink) scope.resolve(reflectionHelper.classOf(EventSink.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (HistoryStore) scope.resolve(reflectionHelper.classOf(HistoryStore.class), null, null));
            }
            // Resolves three dependencies, the ProPlateUseCase first, and builds the photo-cases
            // list view model from them.
            case 1: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                return new PhotoCasesListViewModel((ProPlateUseCase) scope.resolve(reflectionHelper.classOf(ProPlateUseCase.class), null, null), (ImageRepository) scope.resolve(reflectionHelper.classOf(ImageRepository.class), null, null), (CreditVisibilityInteractor) scope.resolve(reflectionHelper.classOf(CreditVisibilityInteractor.class), null, null));
            }
            // Resolves four dependencies, ending with the geo-restriction use case, for the memory
            // what's-new view model.
            case 2: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                return new MemoryWhatsNewViewModel((MemoryRepository) scope.resolve(reflectionHelper.classOf(MemoryRepository.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (MemoryAnalyticsTracker) scope.resolve(reflectionHelper.classOf(MemoryAnalyticsTracker.class), null, null), (IsMemoryRestrictedGeoUseCase) scope.resolve(reflectionHelper.classOf(IsMemoryRestrictedGeoUseCase.class), null, null));
            }
            // Builds the user memory view model from three lookups. The second and third,
            // ApiClient and MemoryAnalyticsTracker, are the same types that branch 2 requests.
            case 3: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                return new UserMemoryViewModel((MemoryInteractor) scope.resolve(reflectionHelper.classOf(MemoryInteractor.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (MemoryAnalyticsTracker) scope.resolve(reflectionHelper.classOf(MemoryAnalyticsTracker.class), null, null));
            }
            // Builds its view model without consulting the scope. The scope is still cast and
            // null-checked like in every other branch, so a null scope fails here too.
            case 4: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                return new ScreenViewModel();
            }
            case 5: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                // Needs a single dependency, so the branch skips the local reflection variable and
                // calls classOf directly inside the resolve call.
                return new CameraPermissionViewModel((AnalyticsTracker) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(AnalyticsTracker.class), null, null));
            }
            case 6: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                // Builds the view model from one resolved ApiKeyStore. A scope that cannot supply
                // that type makes this branch fail while branch 4 still succeeds.
                return new AppViewModel((ApiKeyStore) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(ApiKeyStore.class), null, null));
            }
            case 7: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Six lookups, from GeniusReferralsInteractor to AppLogger, are made in the order
                // of the constructor's parameters. Reordering the constructor's parameters means
                // reordering these casts and lookups to match, or the casts will fail at run time.
                return new ReferralViewModel((GeniusReferralsInteractor) scope.resolve(reflectionHelper.classOf(GeniusReferralsInteractor.class), null, null), (ReferralRepository) scope.resolve(reflectionHelper.classOf(ReferralRepository.class), null, null), (ReferralLinkProvider) scope.resolve(reflectionHelper.classOf(ReferralLinkProvider.class), null, null), (ApiKeyProvider) scope.resolve(reflectionHelper.classOf(ApiKeyProvider.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (AppLogger) scope.resolve(reflectionHelper.classOf(AppLogger.class), null, null));
            }
            case 8: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // The largest branch before the default: ten dependencies are resolved one after
                // another, from ApiClient to the remote-config source. A failure in the tenth
                // lookup happens only after the first nine have already been resolved.
                return new MusicGenerationInputViewModel((ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (BannerTracking) scope.resolve(reflectionHelper.classOf(BannerTracking.class), null, null), (AudioPlayer) scope.resolve(reflectionHelper.classOf(AudioPlayer.class), null, null), (ApiKeyStore) scope.resolve(reflectionHelper.classOf(ApiKeyStore.class), null, null), (ApiKeyProvider) scope.resolve(reflectionHelper.classOf(ApiKeyProvider.class), null, null), (MusicGenerator) scope.resolve(reflectionHelper.classOf(MusicGenerator.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (ProPlateUseCase) scope.resolve(reflectionHelper.classOf(ProPlateUseCase.class), null, null), (CheckFeatureLockedUseCase) scope.resolve(reflectionHelper.classOf(CheckFeatureLockedUseCase.class), null, null), (FirebaseRemoteConfigSource) scope.resolve(reflectionHelper.classOf(FirebaseRemoteConfigSource.class), null, null));
            }
            case 9: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves the image generator, the image event sink and the analytics tracker, in
                // that order, for the text-to-image settings view model.
                return new TextToImageSettingsViewModel((ImageGenerator) scope.resolve(reflectionHelper.classOf(ImageGenerator.class), null, null), (ImageEventSink) scope.resolve(reflectionHelper.classOf(ImageEventSink.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null));
            }
            case 10: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Passes the image event sink, the database and the chat data source, in that
                // order, to the image-actions view model.
                return new ImageActionsViewModel((ImageEventSink) scope.resolve(reflectionHelper.classOf(ImageEventSink.class), null, null), (Database) scope.resolve(reflectionHelper.classOf(Database.class), null, null), (ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null));
            }
            case 11: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Six dependencies are resolved, from ImageGenerator to ProPlateUseCase. Several
                // of them, such as ImageEventSink and BannerTracking, are also requested by
                // branches 9 and 8.
                return new TextToImageOnboardingViewModel((ImageGenerator) scope.resolve(reflectionHelper.classOf(ImageGenerator.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (ImageEventSink) scope.resolve(reflectionHelper.classOf(ImageEventSink.class), null, null), (NetworkMonitor) scope.resolve(reflectionHelper.classOf(NetworkMonitor.class), null, null), (BannerTracking) scope.resolve(reflectionHelper.classOf(BannerTracking.class), null, null), (ProPlateUseCase) scope.resolve(reflectionHelper.classOf(ProPlateUseCase.class), null, null));
            }
            case 12: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Nine dependencies are resolved, from the chat data source through both DMCA
                // report use cases to the database, in constructor order.
                return new ReportFeedbackViewModel((ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null), (FeedbackRepository) scope.resolve(reflectionHelper.classOf(FeedbackRepository.class), null, null), (GeniusHistoryInteractor) scope.resolve(reflectionHelper.classOf(GeniusHistoryInteractor.class), null, null), (TrendRepository) scope.resolve(reflectionHelper.classOf(TrendRepository.class), null, null), (FileAttachInteractor) scope.resolve(reflectionHelper.classOf(FileAttachInteractor.class), null, null), (SendDmcaReportUseCase) scope.resolve(reflectionHelper.classOf(SendDmcaReportUseCase.class), null, null), (GetDmcaReportDisplayIdUseCase) scope.resolve(reflectionHelper.classOf(GetDmcaReportDisplayIdUseCase.class), null, null), (ApiKeyProvider) scope.resolve(reflectionHelper.classOf(ApiKeyProvider.class), null, null), (Database) scope.resolve(reflectionHelper.classOf(Database.class), null, null));
            }
            case 13: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // The first Long parameter is resolved but its value is not used.
                ((Number) scope.resolve(reflectionHelper.classOf(Long.class), null, null)).longValue();
                // This second Long lookup is the one passed to the constructor, so the branch asks
                // the scope for a Long twice in all, eight lookups instead of seven. The Long and
                // Boolean results are unboxed with longValue and booleanValue, so a null from
                // either lookup throws NullPointerException here instead of reaching the
                // constructor. Both are requested only by type, so the scope must be able to
                // supply a Long and a Boolean for this request.
                return new LongTapViewModel(((Number) scope.resolve(reflectionHelper.classOf(Long.class), null, null)).longValue(), (LongTapFrom) scope.resolve(reflectionHelper.classOf(LongTapFrom.class), null, null), ((Boolean) scope.resolve(reflectionHelper.classOf(Boolean.class), null, null)).booleanValue(), (ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null), (AnalyticsEventLogger) scope.resolve(reflectionHelper.classOf(AnalyticsEventLogger.class), null, null), (LongTapRepository) scope.resolve(reflectionHelper.classOf(LongTapRepository.class), null, null), (AppLogger) scope.resolve(reflectionHelper.classOf(AppLogger.class), null, null));
            }
            case 14: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                ((ApiClient) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(ApiClient.class), null, null)).getClass();
                // The returned object is built with no arguments and does not depend on the lookup
                // above.
                return new EmptyViewModel();
            }
            case 15: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                // Builds the collector from one resolved VoiceToneRepository, looked up without
                // the local reflection variable.
                return new VoiceToneCollector((VoiceToneRepository) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(VoiceToneRepository.class), null, null));
            }
            case 16: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves four dependencies, starting with AccountRepository and ending with
                // AppLauncher, for the account view model.
                return new AccountViewModel((AccountRepository) scope.resolve(reflectionHelper.classOf(AccountRepository.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (AppLauncher) scope.resolve(reflectionHelper.classOf(AppLauncher.class), null, null));
            }
            case 17: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                ((AccountRepository) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(AccountRepository.class), null, null)).getClass();
                // Nothing from the scope reaches this constructor.
                return new PlaceholderViewModel();
            }
            case 18: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves the chat data source, the follow-up tracker and the remote-config
                // source, in that order, for the settings dialog view model.
                return new SettingsDialogViewModel((ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null), (FollowUpTracker) scope.resolve(reflectionHelper.classOf(FollowUpTracker.class), null, null), (FirebaseRemoteConfigSource) scope.resolve(reflectionHelper.classOf(FirebaseRemoteConfigSource.class), null, null));
            }
            case 19: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // The analytics tracker is resolved before the account repository here, the
                // reverse of the order branch 16 uses, because each branch follows its own
                // constructor's parameter order.
                return new AccountSettingsViewModel((AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (AccountRepository) scope.resolve(reflectionHelper.classOf(AccountRepository.class), null, null), (SettingsAnalyticsTracker) scope.resolve(reflectionHelper.classOf(SettingsAnalyticsTracker.class), null, null));
            }
            case 20: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                // Builds the web-links controller view model from one AnalyticsEventLogger,
                // resolved directly.
                return new WebLinksControllerViewModel((AnalyticsEventLogger) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(AnalyticsEventLogger.class), null, null));
            }
            case 21: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Five dependencies are resolved, from SplashRepository to
                // SplashVisibilityManager, in constructor order.
                return new SplashViewModel((SplashRepository) scope.resolve(reflectionHelper.classOf(SplashRepository.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (OnboardingPreferences) scope.resolve(reflectionHelper.classOf(OnboardingPreferences.class), null, null), (ApiKeyStore) scope.resolve(reflectionHelper.classOf(ApiKeyStore.class), null, null), (SplashVisibilityManager) scope.resolve(reflectionHelper.classOf(SplashVisibilityManager.class), null, null));
            }
            case 22: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // The Long is requested by type only and unboxed with longValue, so a null result
                // throws NullPointerException before the chat data source is even looked up.
                return new SelectTextViewModel(((Number) scope.resolve(reflectionHelper.classOf(Long.class), null, null)).longValue(), (ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null));
            }
            case 23: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves the trend repository, the database and the trend collection repository,
                // in that order, for the trend view model.
                return new TrendViewModel((TrendRepository) scope.resolve(reflectionHelper.classOf(TrendRepository.class), null, null), (Database) scope.resolve(reflectionHelper.classOf(Database.class), null, null), (TrendCollectionRepository) scope.resolve(reflectionHelper.classOf(TrendCollectionRepository.class), null, null));
            }
            case 24: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves the same three types, SettingsProvider, ThemeProvider and
                // AnalyticsSink, that the default branch requests near the end of its list.
                return new ToneOfVoiceHandler((SettingsProvider) scope.resolve(reflectionHelper.classOf(SettingsProvider.class), null, null), (ThemeProvider) scope.resolve(reflectionHelper.classOf(ThemeProvider.class), null, null), (AnalyticsSink) scope.resolve(reflectionHelper.classOf(AnalyticsSink.class), null, null));
            }
            case 25: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // The first argument is a String taken from the scope by its type alone, with no
                // other key. The seven lookups after it, from ClockProvider to TrendTracker, run
                // only if that String lookup returns without throwing.
                return new TrendCollectionViewModel((String) scope.resolve(reflectionHelper.classOf(String.class), null, null), (ClockProvider) scope.resolve(reflectionHelper.classOf(ClockProvider.class), null, null), (SubscriptionStore) scope.resolve(reflectionHelper.classOf(SubscriptionStore.class), null, null), (AppResources) scope.resolve(reflectionHelper.classOf(AppResources.class), null, null), (TrendFilter) scope.resolve(reflectionHelper.classOf(TrendFilter.class), null, null), (CollectionItemsRepository) scope.resolve(reflectionHelper.classOf(CollectionItemsRepository.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (TrendTracker) scope.resolve(reflectionHelper.classOf(TrendTracker.class), null, null));
            }
            case 26: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves four dependencies, ending with TimeSource, for the deep-search limit
                // view model.
                return new DeepSearchProLimitViewModel((SubscriptionOffers) scope.resolve(reflectionHelper.classOf(SubscriptionOffers.class), null, null), (DataStoreProvider) scope.resolve(reflectionHelper.classOf(DataStoreProvider.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (TimeSource) scope.resolve(reflectionHelper.classOf(TimeSource.class), null, null));
            }
            case 27: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                // Holding the ApiClient in a local before the constructor call behaves the same as
                // resolving it inline like the other single-dependency branches do.
                ApiClient apiClient = (ApiClient) scope.resolve(ReflectionHolder.ReflectionFactory.classOf(ApiClient.class), null, null);
                return new SubscriptionOfferViewModel(apiClient);
            }
            case 28: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Resolves the report repository and then the analytics event logger for the
                // report-actions view model.
                return new ReportActionsViewModel((ReportRepository) scope.resolve(reflectionHelper.classOf(ReportRepository.class), null, null), (AnalyticsEventLogger) scope.resolve(reflectionHelper.classOf(AnalyticsEventLogger.class), null, null));
            }
            // Catches every index that has no case above. The switch has no error path, so an
            // index meant for a removed or new definition silently builds this view model.
            default: {
                DependencyScope scope = (DependencyScope) dependencyScope;
                InjectionParameters params = (InjectionParameters) parameters;
                scope.getClass();
                params.getClass();
                KotlinReflectionHelper reflectionHelper = ReflectionHolder.ReflectionFactory;
                // Sixteen dependencies are resolved from left to right, from
                // SettingsAnalyticsTracker to TimeProvider. This makes it the branch that asks the
                // most of the scope, and any missing binding among them stops construction at that
                // point.
                return new NewSettingsViewModel((SettingsAnalyticsTracker) scope.resolve(reflectionHelper.classOf(SettingsAnalyticsTracker.class), null, null), (AnalyticsTracker) scope.resolve(reflectionHelper.classOf(AnalyticsTracker.class), null, null), (PreferenceHolder) scope.resolve(reflectionHelper.classOf(PreferenceHolder.class), null, null), (FileStorage) scope.resolve(reflectionHelper.classOf(FileStorage.class), null, null), (AccountRepository) scope.resolve(reflectionHelper.classOf(AccountRepository.class), null, null), (ApiClient) scope.resolve(reflectionHelper.classOf(ApiClient.class), null, null), (FirebaseRemoteConfigSource) scope.resolve(reflectionHelper.classOf(FirebaseRemoteConfigSource.class), null, null), (ChatDataSource) scope.resolve(reflectionHelper.classOf(ChatDataSource.class), null, null), (FollowUpTracker) scope.resolve(reflectionHelper.classOf(FollowUpTracker.class), null, null), (AppVersionProvider) scope.resolve(reflectionHelper.classOf(AppVersionProvider.class), null, null), (DeviceInfoProvider) scope.resolve(reflectionHelper.classOf(DeviceInfoProvider.class), null, null), (AppLauncher) scope.resolve(reflectionHelper.classOf(AppLauncher.class), null, null), (SettingsProvider) scope.resolve(reflectionHelper.classOf(SettingsProvider.class), null, null), (ThemeProvider) scope.resolve(reflectionHelper.classOf(ThemeProvider.class), null, null), (AnalyticsSink) scope.resolve(reflectionHelper.classOf(AnalyticsSink.class), null, null), (TimeProvider) scope.resolve(reflectionHelper.classOf(TimeProvider.class), null, null));
            }
        }
    }
}
