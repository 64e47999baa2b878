/*
 * Builds view models on demand for a dependency container. A ComponentFactory2 is created with an
 * integer classId, and each invoke call turns a DependencyScope and a ParametersHolder into one
 * new view model of the type that classId selects. Call-time values such as ids, flags and a
 * SavedStateHandle are read by position from the ParametersHolder. Services are fetched from the
 * scope with resolve and a type token from Reflection.ReflectionFactory. A few view models instead
 * receive synchronized Kotlin Lazy wrappers around numbered provider objects, so their services
 * are looked up on first use rather than while invoke runs. No state is shared between calls
 * beyond the fixed classId.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.CreditVisibilityInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureUnlockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ContextUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.UpdatePriceManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiToolsSeeAllViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.PromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.subscription.SubscriptionPromoViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptListViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragmentViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

/* Dependency factories for the app's view models; classId selects which one is built. */
public final class ComponentFactory2 implements Function2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always produces the same
     * view model type. Values 0 to 28 each have their own branch. Every other value, negative ones
     * included, falls to the default branch and yields an AiToolsSeeAllViewModel. A wrong number
     * is not rejected anywhere here; it simply builds whichever view model that branch names.
     */
    public final int classId;

    /**
     * Accepts any int without checking; the value is only interpreted inside invoke. For example,
     * new ComponentFactory2(27) builds through createDiscoverViewModel, while new
     * ComponentFactory2(40) lands in the default branch.
     */
    public ComponentFactory2(int classId) {
        this.classId = classId;
    }

    /**
     * Builds the DiscoverViewModel for classId 27. Unlike most branches it resolves nothing up
     * front. The constructor receives 43 Lazy values, each wrapping a provider bound to the scope
     * and a number: ScopeValueProvider 0 to 24, DependencyFactory 13 to 29, and one
     * DependencyProvider2 keyed by ClientTags.SPEECH_RECOGNITION. What each number yields is
     * decided by the provider class it is given to.
     */
    private final Object createDiscoverViewModel(Object obj, Object obj2) {
        // These casts mirror the ones in invoke. A non-null argument of another type throws
        // ClassCastException before any wrapper is created.
        DependencyScope factory = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // One SYNCHRONIZED mode is shared by all 43 wrappers. Each initializer runs at most once,
        // under a lock, so threads that reach the same dependency at the same moment all see one
        // instance. Changing this mode changes that guarantee for every dependency of this view
        // model at once.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Arguments are matched to the DiscoverViewModel constructor purely by position, and the
        // numbers are not in ascending order. DependencyFactory 23 comes first, ScopeValueProvider
        // 12 sits between 16 and 17, and DependencyFactory 24 follows 22. Sorting or otherwise
        // reordering these calls would hand a parameter a wrapper that yields a different
        // dependency.
        return new DiscoverViewModel(LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 23)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 3)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 14)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 19)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 20)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 21)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 22)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 23)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 24)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 13)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 14)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 15)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 16)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 17)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 18)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 19)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 20)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 21)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 22)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 24)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyProvider2(factory, ClientTags.SPEECH_RECOGNITION, 1)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 25)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 26)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 27)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 28)), LazyKt.lazy(lazyThreadSafetyMode, new DependencyFactory(factory, 29)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 0)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 1)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 2)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 4)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 5)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 6)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 7)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 8)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 9)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 10)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 11)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 13)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 15)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 16)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 12)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 17)), LazyKt.lazy(lazyThreadSafetyMode, new ScopeValueProvider(factory, 18)));
    }

    /**
     * Entry point the container calls with a scope and a parameter holder. It switches on classId,
     * casts the two arguments, reads positional parameters, obtains services, and returns a newly
     * constructed view model. Every branch ends in a constructor call, so each invocation yields a
     * fresh instance. Function2 is implemented raw, so the result is typed Object and the caller
     * decides how to use it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 28 are explicit and default covers the rest. Trace for classId 5: parameters
        // 0 and 1 are read as Strings into aiModelId and str. Ten services are then resolved into
        // locals, and eight more are resolved inline while the AssistantChatViewModel constructor
        // arguments are evaluated.
        switch (this.classId) {
            case 0:
                DependencyScope factory = (DependencyScope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Each later branch keeps its own numbered copy of this helper and of the cast
                // arguments. Locals declared in Java switch cases share one block scope, so names
                // such as factory2, factory3 and parametersHolder2 cannot repeat.
                KotlinReflectionHelper kotlinReflectionHelper = Reflection.ReflectionFactory;
                // Slot 0 must hold an ImageGenerationQuantity. Slots are read by index, so the
                // order in which the caller supplies parameters is the contract, not their names.
                ImageGenerationQuantity Quantity = (ImageGenerationQuantity) parametersHolder.get(0, kotlinReflectionHelper.classOf(ImageGenerationQuantity.class));
                // Java evaluates constructor arguments left to right, so HapticsSettings is
                // resolved before ImageGenerator. Every resolve call in this file passes the same
                // two trailing null arguments.
                return new TextToImageQuantitySelectionViewModel(Quantity, (HapticsSettings) factory.resolve(kotlinReflectionHelper.classOf(HapticsSettings.class), null, null), (ImageGenerator) factory.resolve(kotlinReflectionHelper.classOf(ImageGenerator.class), null, null));
            case 1:
                DependencyScope factory2 = (DependencyScope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper2 = Reflection.ReflectionFactory;
                // Three Strings are read from slots 0, 1 and 2. If the caller swaps chatId and
                // docMasterId, nothing fails here because both slots are Strings; the view model
                // silently receives them reversed.
                String chatId = (String) parametersHolder2.get(0, kotlinReflectionHelper2.classOf(String.class));
                String docMasterId = (String) parametersHolder2.get(1, kotlinReflectionHelper2.classOf(String.class));
                String platoId = (String) parametersHolder2.get(2, kotlinReflectionHelper2.classOf(String.class));
                // Slot 3 is cast to Number and narrowed with floatValue, so a boxed 0.75 arrives
                // as 0.75f. A non-numeric value fails the cast, and if the slot is null, calling
                // floatValue throws NullPointerException.
                float floatValue = ((Number) parametersHolder2.get(3, kotlinReflectionHelper2.classOf(Float.class))).floatValue();
                // The float goes fourth, followed by five services resolved inline in argument
                // order. No service is requested from the scope until all four parameter reads
                // have succeeded.
                return new DocMasterChatViewModel(chatId, docMasterId, platoId, floatValue, (ReviewManager) factory2.resolve(kotlinReflectionHelper2.classOf(ReviewManager.class), null, null), (BannerTracking) factory2.resolve(kotlinReflectionHelper2.classOf(BannerTracking.class), null, null), (CheckFeatureLockedUseCase) factory2.resolve(kotlinReflectionHelper2.classOf(CheckFeatureLockedUseCase.class), null, null), (MessageManagerInteractor) factory2.resolve(kotlinReflectionHelper2.classOf(MessageManagerInteractor.class), null, null), (DocMasterUiMapper) factory2.resolve(kotlinReflectionHelper2.classOf(DocMasterUiMapper.class), null, null));
            case 2:
                DependencyScope factory3 = (DependencyScope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper3 = Reflection.ReflectionFactory;
                MusicGenerationModel musicGenerationModel = (MusicGenerationModel) parametersHolder3.get(0, kotlinReflectionHelper3.classOf(MusicGenerationModel.class));
                // The MusicGenerationModel from slot 0 is read first. The four services are
                // resolved afterwards, left to right, as the arguments are evaluated.
                return new MusicLoadingViewModel(musicGenerationModel, (ChatRequestAnalytics) factory3.resolve(kotlinReflectionHelper3.classOf(ChatRequestAnalytics.class), null, null), (MusicGenerationInteractor) factory3.resolve(kotlinReflectionHelper3.classOf(MusicGenerationInteractor.class), null, null), (ResourceProvider) factory3.resolve(kotlinReflectionHelper3.classOf(ResourceProvider.class), null, null), (HapticsSettings) factory3.resolve(kotlinReflectionHelper3.classOf(HapticsSettings.class), null, null));
            case 3:
                // Here the scope is named viewModel and the holder it, but they are the same two
                // arguments every branch receives.
                DependencyScope viewModel = (DependencyScope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // ChatViewModel receives 17 synchronized Lazy wrappers over ScopeFactory numbers
                // 11 to 19, followed by 3 to 10. The SavedStateHandle from slot 0 comes last. Each
                // wrapper runs its provider only when its value is first read, so nothing behind
                // these wrappers is looked up during invoke. The number order must follow the
                // constructor's parameter order.
                return new ChatViewModel(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 11)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 12)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 13)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 14)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 15)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 16)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 17)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 18)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 19)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 3)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 4)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 5)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 6)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 7)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 8)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 9)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel, 10)), (SavedStateHandle) it.get(0, Reflection.ReflectionFactory.classOf(SavedStateHandle.class)));
            case 4:
                DependencyScope factory4 = (DependencyScope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper4 = Reflection.ReflectionFactory;
                // Slot 0 is read as a Number and narrowed to long. For example, a boxed 42 becomes
                // 42L for the first constructor argument.
                long longValue = ((Number) parametersHolder4.get(0, kotlinReflectionHelper4.classOf(Long.class))).longValue();
                // After the long, seventeen services are resolved eagerly, left to right, within
                // this call. NetworkMonitor here and NetworkMonitor2 in cases 8 and 19 are
                // separate types with separate bindings.
                return new MusicGenerationChatViewModel(longValue, (MusicGenerationInteractor) factory4.resolve(kotlinReflectionHelper4.classOf(MusicGenerationInteractor.class), null, null), (GeniusReferralsInteractor) factory4.resolve(kotlinReflectionHelper4.classOf(GeniusReferralsInteractor.class), null, null), (ApiClient) factory4.resolve(kotlinReflectionHelper4.classOf(ApiClient.class), null, null), (GeniusHistoryInteractor) factory4.resolve(kotlinReflectionHelper4.classOf(GeniusHistoryInteractor.class), null, null), (MusicGenerator) factory4.resolve(kotlinReflectionHelper4.classOf(MusicGenerator.class), null, null), (ConnectivityTracker) factory4.resolve(kotlinReflectionHelper4.classOf(ConnectivityTracker.class), null, null), (ResourceProvider) factory4.resolve(kotlinReflectionHelper4.classOf(ResourceProvider.class), null, null), (BannerTracking) factory4.resolve(kotlinReflectionHelper4.classOf(BannerTracking.class), null, null), (AppClock) factory4.resolve(kotlinReflectionHelper4.classOf(AppClock.class), null, null), (FirebaseRemoteConfigSource) factory4.resolve(kotlinReflectionHelper4.classOf(FirebaseRemoteConfigSource.class), null, null), (HapticsSettings) factory4.resolve(kotlinReflectionHelper4.classOf(HapticsSettings.class), null, null), (ProPlateUseCase) factory4.resolve(kotlinReflectionHelper4.classOf(ProPlateUseCase.class), null, null), (NetworkMonitor) factory4.resolve(kotlinReflectionHelper4.classOf(NetworkMonitor.class), null, null), (CreditVisibilityInteractor) factory4.resolve(kotlinReflectionHelper4.classOf(CreditVisibilityInteractor.class), null, null), (MessageManagerInteractor) factory4.resolve(kotlinReflectionHelper4.classOf(MessageManagerInteractor.class), null, null), (Logger3) factory4.resolve(kotlinReflectionHelper4.classOf(Logger3.class), null, null), (FeedbackRepository) factory4.resolve(kotlinReflectionHelper4.classOf(FeedbackRepository.class), null, null));
            case 5:
                DependencyScope factory5 = (DependencyScope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper5 = Reflection.ReflectionFactory;
                // Slot 0 is aiModelId and slot 1 another String kept as str. Both are Strings, so
                // a caller that swaps them gets no error.
                String aiModelId = (String) parametersHolder5.get(0, kotlinReflectionHelper5.classOf(String.class));
                String str = (String) parametersHolder5.get(1, kotlinReflectionHelper5.classOf(String.class));
                // eventSink2 holds a ChatListItemsSource and analyticsEventLogger2 a
                // ChatRequestAnalytics. When matching locals to constructor parameters, go by the
                // declared types rather than the local names.
                AssistantRepository3 assistantRepository3 = (AssistantRepository3) factory5.resolve(kotlinReflectionHelper5.classOf(AssistantRepository3.class), null, null);
                Repository3 repository3 = (Repository3) factory5.resolve(kotlinReflectionHelper5.classOf(Repository3.class), null, null);
                GeniusReviewManager geniusReviewManager = (GeniusReviewManager) factory5.resolve(kotlinReflectionHelper5.classOf(GeniusReviewManager.class), null, null);
                ChatRequestAnalytics analyticsEventLogger2 = (ChatRequestAnalytics) factory5.resolve(kotlinReflectionHelper5.classOf(ChatRequestAnalytics.class), null, null);
                BannerTracking bannerTracking = (BannerTracking) factory5.resolve(kotlinReflectionHelper5.classOf(BannerTracking.class), null, null);
                ChatListItemsSource eventSink2 = (ChatListItemsSource) factory5.resolve(kotlinReflectionHelper5.classOf(ChatListItemsSource.class), null, null);
                ReviewManager reviewManager = (ReviewManager) factory5.resolve(kotlinReflectionHelper5.classOf(ReviewManager.class), null, null);
                NegativeFeedbackRepository negativeFeedbackRepository = (NegativeFeedbackRepository) factory5.resolve(kotlinReflectionHelper5.classOf(NegativeFeedbackRepository.class), null, null);
                ApiClient apiClient = (ApiClient) factory5.resolve(kotlinReflectionHelper5.classOf(ApiClient.class), null, null);
                MessageManagerInteractor messageManagerInteractor = (MessageManagerInteractor) factory5.resolve(kotlinReflectionHelper5.classOf(MessageManagerInteractor.class), null, null);
                // Twenty arguments in all. First come the two Strings, then the ten locals in the
                // order they were resolved, then eight more services resolved inline in argument
                // order.
                return new AssistantChatViewModel(aiModelId, str, assistantRepository3, repository3, geniusReviewManager, analyticsEventLogger2, bannerTracking, eventSink2, reviewManager, negativeFeedbackRepository, apiClient, messageManagerInteractor, (MapParallelProcessor) factory5.resolve(kotlinReflectionHelper5.classOf(MapParallelProcessor.class), null, null), (ChatTypeChecker) factory5.resolve(kotlinReflectionHelper5.classOf(ChatTypeChecker.class), null, null), (PromptMapper) factory5.resolve(kotlinReflectionHelper5.classOf(PromptMapper.class), null, null), (ChatSessionStore) factory5.resolve(kotlinReflectionHelper5.classOf(ChatSessionStore.class), null, null), (ChatHistoryMapper) factory5.resolve(kotlinReflectionHelper5.classOf(ChatHistoryMapper.class), null, null), (SourceHolder) factory5.resolve(kotlinReflectionHelper5.classOf(SourceHolder.class), null, null), (EventTracker) factory5.resolve(kotlinReflectionHelper5.classOf(EventTracker.class), null, null), (SuperChatModeCollector) factory5.resolve(kotlinReflectionHelper5.classOf(SuperChatModeCollector.class), null, null));
            case 6:
                DependencyScope factory6 = (DependencyScope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper6 = Reflection.ReflectionFactory;
                // The onboarding id comes from slot 0. The six services below are resolved in the
                // same order the InBuildOnboardingViewModel constructor takes them.
                String onboardingId = (String) parametersHolder6.get(0, kotlinReflectionHelper6.classOf(String.class));
                OnboardingPreferences onboardingPreferences = (OnboardingPreferences) factory6.resolve(kotlinReflectionHelper6.classOf(OnboardingPreferences.class), null, null);
                ApiKeyStore apiKeyStore = (ApiKeyStore) factory6.resolve(kotlinReflectionHelper6.classOf(ApiKeyStore.class), null, null);
                ApiClient apiClient2 = (ApiClient) factory6.resolve(kotlinReflectionHelper6.classOf(ApiClient.class), null, null);
                ChatRepositoryHelper chatRepositoryHelper = (ChatRepositoryHelper) factory6.resolve(kotlinReflectionHelper6.classOf(ChatRepositoryHelper.class), null, null);
                SplashRepository splashRepository = (SplashRepository) factory6.resolve(kotlinReflectionHelper6.classOf(SplashRepository.class), null, null);
                SplashVisibilityManager splashVisibilityManager = (SplashVisibilityManager) factory6.resolve(kotlinReflectionHelper6.classOf(SplashVisibilityManager.class), null, null);
                return new InBuildOnboardingViewModel(onboardingId, onboardingPreferences, apiKeyStore, apiClient2, chatRepositoryHelper, splashRepository, splashVisibilityManager);
            case 7:
                DependencyScope factory7 = (DependencyScope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                // No call-time parameters are read. All five arguments come from the scope,
                // resolved in argument order, so the holder's contents do not matter for this
                // branch.
                return new AssistantSelectionViewModel((AssistantRepository3) factory7.resolve(Reflection.ReflectionFactory.classOf(AssistantRepository3.class), null, null), (ApiClient) factory7.resolve(Reflection.ReflectionFactory.classOf(ApiClient.class), null, null), (GeniusDiscoverInteractor) factory7.resolve(Reflection.ReflectionFactory.classOf(GeniusDiscoverInteractor.class), null, null), (FirebaseRemoteConfigSource) factory7.resolve(Reflection.ReflectionFactory.classOf(FirebaseRemoteConfigSource.class), null, null), (EventTracker) factory7.resolve(Reflection.ReflectionFactory.classOf(EventTracker.class), null, null));
            case 8:
                DependencyScope viewModel2 = (DependencyScope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper7 = Reflection.ReflectionFactory;
                // Slot 0 carries the BannerFromUi. Case 19 reads the same slot type for
                // BannerViewModel, so the two branches accept the same call-time parameter. They
                // differ in classId and in the services they resolve.
                BannerFromUi bannerFromUi = (BannerFromUi) it3.get(0, kotlinReflectionHelper7.classOf(BannerFromUi.class));
                // Fourteen services are resolved inline in argument order, from
                // BillingClientWrapper through WorkEnqueuer.
                return new FbBannerViewModel(bannerFromUi, (BillingClientWrapper) viewModel2.resolve(kotlinReflectionHelper7.classOf(BillingClientWrapper.class), null, null), (OnboardingPreferences) viewModel2.resolve(kotlinReflectionHelper7.classOf(OnboardingPreferences.class), null, null), (AdCache) viewModel2.resolve(kotlinReflectionHelper7.classOf(AdCache.class), null, null), (ImageLoader) viewModel2.resolve(kotlinReflectionHelper7.classOf(ImageLoader.class), null, null), (UpdatePriceManager) viewModel2.resolve(kotlinReflectionHelper7.classOf(UpdatePriceManager.class), null, null), (ChatSettingsRepository) viewModel2.resolve(kotlinReflectionHelper7.classOf(ChatSettingsRepository.class), null, null), (BannerTracking) viewModel2.resolve(kotlinReflectionHelper7.classOf(BannerTracking.class), null, null), (HapticsSettings) viewModel2.resolve(kotlinReflectionHelper7.classOf(HapticsSettings.class), null, null), (ApiClient) viewModel2.resolve(kotlinReflectionHelper7.classOf(ApiClient.class), null, null), (AccountRepository) viewModel2.resolve(kotlinReflectionHelper7.classOf(AccountRepository.class), null, null), (AppLauncher) viewModel2.resolve(kotlinReflectionHelper7.classOf(AppLauncher.class), null, null), (PreferenceHolder) viewModel2.resolve(kotlinReflectionHelper7.classOf(PreferenceHolder.class), null, null), (NetworkMonitor2) viewModel2.resolve(kotlinReflectionHelper7.classOf(NetworkMonitor2.class), null, null), (WorkEnqueuer) viewModel2.resolve(kotlinReflectionHelper7.classOf(WorkEnqueuer.class), null, null));
            case 9:
                DependencyScope viewModel3 = (DependencyScope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper8 = Reflection.ReflectionFactory;
                // Slot 0 is a String held as maskData. ChooseStyleViewModel takes it first, ahead
                // of its two resolved services; eventSink22 holds the ChatListItemsSource.
                String maskData = (String) parametersHolder7.get(0, kotlinReflectionHelper8.classOf(String.class));
                ImageGenerator imageGenerator = (ImageGenerator) viewModel3.resolve(kotlinReflectionHelper8.classOf(ImageGenerator.class), null, null);
                ChatListItemsSource eventSink22 = (ChatListItemsSource) viewModel3.resolve(kotlinReflectionHelper8.classOf(ChatListItemsSource.class), null, null);
                return new ChooseStyleViewModel(maskData, imageGenerator, eventSink22);
            case 10:
                DependencyScope viewModel4 = (DependencyScope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper9 = Reflection.ReflectionFactory;
                // Slot 0 is a ChatBotType, held as letterType, and slot 1 the chat id String.
                // Because the two slots differ in type, a caller that swaps them is rejected by
                // the ChatBotType cast rather than silently getting reversed values.
                ChatBotType letterType = (ChatBotType) parametersHolder8.get(0, kotlinReflectionHelper9.classOf(ChatBotType.class));
                String chatId2 = (String) parametersHolder8.get(1, kotlinReflectionHelper9.classOf(String.class));
                // Nine services are resolved into locals in the order the BotChatViewModel
                // constructor takes them. ChatListItemsSource lands in eventSink23 and
                // ReviewManager in reviewManager2.
                GeniusBotChatRepository geniusBotChatRepository = (GeniusBotChatRepository) viewModel4.resolve(kotlinReflectionHelper9.classOf(GeniusBotChatRepository.class), null, null);
                ChatRequestAnalytics analyticsEventLogger22 = (ChatRequestAnalytics) viewModel4.resolve(kotlinReflectionHelper9.classOf(ChatRequestAnalytics.class), null, null);
                BannerTracking bannerTracking2 = (BannerTracking) viewModel4.resolve(kotlinReflectionHelper9.classOf(BannerTracking.class), null, null);
                CheckChatBotLockedUseCase checkChatBotLockedUseCase = (CheckChatBotLockedUseCase) viewModel4.resolve(kotlinReflectionHelper9.classOf(CheckChatBotLockedUseCase.class), null, null);
                ReviewManager reviewManager2 = (ReviewManager) viewModel4.resolve(kotlinReflectionHelper9.classOf(ReviewManager.class), null, null);
                ChatListItemsSource eventSink23 = (ChatListItemsSource) viewModel4.resolve(kotlinReflectionHelper9.classOf(ChatListItemsSource.class), null, null);
                BotMessageUiMapper botMessageUiMapper = (BotMessageUiMapper) viewModel4.resolve(kotlinReflectionHelper9.classOf(BotMessageUiMapper.class), null, null);
                ApiClient apiClient3 = (ApiClient) viewModel4.resolve(kotlinReflectionHelper9.classOf(ApiClient.class), null, null);
                MessageManagerInteractor messageManagerInteractor2 = (MessageManagerInteractor) viewModel4.resolve(kotlinReflectionHelper9.classOf(MessageManagerInteractor.class), null, null);
                // Eleven arguments: the two parameters, then the nine locals in resolution order.
                return new BotChatViewModel(letterType, chatId2, geniusBotChatRepository, analyticsEventLogger22, bannerTracking2, checkChatBotLockedUseCase, reviewManager2, eventSink23, botMessageUiMapper, apiClient3, messageManagerInteractor2);
            case 11:
                DependencyScope viewModel5 = (DependencyScope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper10 = Reflection.ReflectionFactory;
                // The SavedStateHandle from slot 0 is read before any service is resolved, because
                // it is the leftmost argument.
                return new VoiceChatViewModel((SavedStateHandle) it4.get(0, kotlinReflectionHelper10.classOf(SavedStateHandle.class)), (VoiceToVoiceInteractor) viewModel5.resolve(kotlinReflectionHelper10.classOf(VoiceToVoiceInteractor.class), null, null), (AudioSession) viewModel5.resolve(kotlinReflectionHelper10.classOf(AudioSession.class), null, null), (HapticsSettings) viewModel5.resolve(kotlinReflectionHelper10.classOf(HapticsSettings.class), null, null), (VoiceToneRepository) viewModel5.resolve(kotlinReflectionHelper10.classOf(VoiceToneRepository.class), null, null));
            case 12:
                DependencyScope viewModel6 = (DependencyScope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                // This is the only branch that takes nothing from the scope; PhotoCasesViewModel
                // is built from the PhotoCasesType in slot 0 alone. The scope is still cast, so a
                // first argument of the wrong type throws here just as in every other branch.
                return new PhotoCasesViewModel((PhotoCasesType) parametersHolder9.get(0, Reflection.ReflectionFactory.classOf(PhotoCasesType.class)));
            case 13:
                DependencyScope factory8 = (DependencyScope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper11 = Reflection.ReflectionFactory;
                // Slot 0 is the PromoSource and slot 1 a Boolean unboxed with booleanValue. If
                // slot 1 is null, the unboxing throws NullPointerException before any service is
                // resolved.
                PromoSource promoSource = (PromoSource) parametersHolder10.get(0, kotlinReflectionHelper11.classOf(PromoSource.class));
                boolean booleanValue = ((Boolean) parametersHolder10.get(1, kotlinReflectionHelper11.classOf(Boolean.class))).booleanValue();
                return new PromoViewModel(promoSource, booleanValue, (PromoDataSource) factory8.resolve(kotlinReflectionHelper11.classOf(PromoDataSource.class), null, null), (GeniusDiscoverInteractor) factory8.resolve(kotlinReflectionHelper11.classOf(GeniusDiscoverInteractor.class), null, null), (HapticsSettings) factory8.resolve(kotlinReflectionHelper11.classOf(HapticsSettings.class), null, null), (ApiClient) factory8.resolve(kotlinReflectionHelper11.classOf(ApiClient.class), null, null), (ThemeRepository) factory8.resolve(kotlinReflectionHelper11.classOf(ThemeRepository.class), null, null));
            case 14:
                DependencyScope factory9 = (DependencyScope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper12 = Reflection.ReflectionFactory;
                // Slot 0 is a TtiTypeNavArg and slot 1 a number narrowed to long. The long becomes
                // the second TextToImageViewModel argument.
                TtiTypeNavArg ttiTypeNavArg = (TtiTypeNavArg) parametersHolder11.get(0, kotlinReflectionHelper12.classOf(TtiTypeNavArg.class));
                long longValue2 = ((Number) parametersHolder11.get(1, kotlinReflectionHelper12.classOf(Long.class))).longValue();
                // Eighteen services are resolved into locals and then passed in a different order
                // from the one in which they were fetched. chatDataSource is resolved fifteenth
                // but is the fifth constructor argument. eventSink24 follows bannerTracking3, and
                // apiClient4 precedes chatStateRepository. When adding or moving a dependency,
                // follow the constructor's parameter list rather than this block's order.
                TextToImageDataSource textToImageDataSource = (TextToImageDataSource) factory9.resolve(kotlinReflectionHelper12.classOf(TextToImageDataSource.class), null, null);
                ChatRequestAnalytics analyticsEventLogger23 = (ChatRequestAnalytics) factory9.resolve(kotlinReflectionHelper12.classOf(ChatRequestAnalytics.class), null, null);
                ChatListItemsSource eventSink24 = (ChatListItemsSource) factory9.resolve(kotlinReflectionHelper12.classOf(ChatListItemsSource.class), null, null);
                BannerTracking bannerTracking3 = (BannerTracking) factory9.resolve(kotlinReflectionHelper12.classOf(BannerTracking.class), null, null);
                ReviewManager reviewManager3 = (ReviewManager) factory9.resolve(kotlinReflectionHelper12.classOf(ReviewManager.class), null, null);
                ImageGenerator imageGenerator2 = (ImageGenerator) factory9.resolve(kotlinReflectionHelper12.classOf(ImageGenerator.class), null, null);
                GetTextToImageWelcomePreviewsUseCase getTextToImageWelcomePreviewsUseCase = (GetTextToImageWelcomePreviewsUseCase) factory9.resolve(kotlinReflectionHelper12.classOf(GetTextToImageWelcomePreviewsUseCase.class), null, null);
                CheckTextToImageLockedUseCase checkTextToImageLockedUseCase = (CheckTextToImageLockedUseCase) factory9.resolve(kotlinReflectionHelper12.classOf(CheckTextToImageLockedUseCase.class), null, null);
                NegativeFeedbackRepository negativeFeedbackRepository2 = (NegativeFeedbackRepository) factory9.resolve(kotlinReflectionHelper12.classOf(NegativeFeedbackRepository.class), null, null);
                GeniusReviewManager geniusReviewManager2 = (GeniusReviewManager) factory9.resolve(kotlinReflectionHelper12.classOf(GeniusReviewManager.class), null, null);
                RemoteFlags remoteFlags = (RemoteFlags) factory9.resolve(kotlinReflectionHelper12.classOf(RemoteFlags.class), null, null);
                TrendRepository trendRepository = (TrendRepository) factory9.resolve(kotlinReflectionHelper12.classOf(TrendRepository.class), null, null);
                MessageManagerInteractor messageManagerInteractor3 = (MessageManagerInteractor) factory9.resolve(kotlinReflectionHelper12.classOf(MessageManagerInteractor.class), null, null);
                ChatStateRepository chatStateRepository = (ChatStateRepository) factory9.resolve(kotlinReflectionHelper12.classOf(ChatStateRepository.class), null, null);
                ChatDataSource chatDataSource = (ChatDataSource) factory9.resolve(kotlinReflectionHelper12.classOf(ChatDataSource.class), null, null);
                TTIMessageUiMapper ttiMessageUiMapper = (TTIMessageUiMapper) factory9.resolve(kotlinReflectionHelper12.classOf(TTIMessageUiMapper.class), null, null);
                ApiClient apiClient4 = (ApiClient) factory9.resolve(kotlinReflectionHelper12.classOf(ApiClient.class), null, null);
                AnalyticsProvider analyticsProvider = (AnalyticsProvider) factory9.resolve(kotlinReflectionHelper12.classOf(AnalyticsProvider.class), null, null);
                // Twenty arguments: the two parameters, then the eighteen locals in constructor
                // order.
                return new TextToImageViewModel(ttiTypeNavArg, longValue2, textToImageDataSource, analyticsEventLogger23, chatDataSource, bannerTracking3, eventSink24, reviewManager3, imageGenerator2, getTextToImageWelcomePreviewsUseCase, checkTextToImageLockedUseCase, negativeFeedbackRepository2, geniusReviewManager2, remoteFlags, trendRepository, messageManagerInteractor3, apiClient4, chatStateRepository, ttiMessageUiMapper, analyticsProvider);
            case 15:
                DependencyScope factory10 = (DependencyScope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper13 = Reflection.ReflectionFactory;
                // The SignInSourceArg in slot 0 goes first. The three services follow, resolved in
                // argument order.
                return new SignInViewModel((SignInSourceArg) parametersHolder12.get(0, kotlinReflectionHelper13.classOf(SignInSourceArg.class)), (AccountRepository) factory10.resolve(kotlinReflectionHelper13.classOf(AccountRepository.class), null, null), (HapticsSettings) factory10.resolve(kotlinReflectionHelper13.classOf(HapticsSettings.class), null, null), (AppLauncher) factory10.resolve(kotlinReflectionHelper13.classOf(AppLauncher.class), null, null));
            case 16:
                DependencyScope factory11 = (DependencyScope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper14 = Reflection.ReflectionFactory;
                // Slot 0 is a String id and slot 1 a SignInSourceArg. The same three services as
                // case 15 follow, with analyticsTracker5 holding the HapticsSettings binding.
                String id = (String) parametersHolder13.get(0, kotlinReflectionHelper14.classOf(String.class));
                SignInSourceArg signInSource = (SignInSourceArg) parametersHolder13.get(1, kotlinReflectionHelper14.classOf(SignInSourceArg.class));
                AccountRepository accountRepository = (AccountRepository) factory11.resolve(kotlinReflectionHelper14.classOf(AccountRepository.class), null, null);
                HapticsSettings analyticsTracker5 = (HapticsSettings) factory11.resolve(kotlinReflectionHelper14.classOf(HapticsSettings.class), null, null);
                AppLauncher appLauncher = (AppLauncher) factory11.resolve(kotlinReflectionHelper14.classOf(AppLauncher.class), null, null);
                return new OtpFragmentViewModel(id, signInSource, accountRepository, analyticsTracker5, appLauncher);
            case 17:
                DependencyScope factory12 = (DependencyScope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper15 = Reflection.ReflectionFactory;
                // No call-time parameters are read. Fourteen services are resolved top to bottom
                // into locals before construction, so every one is fetched even if the view model
                // would not need it right away.
                AudioPlayer audioPlayer = (AudioPlayer) factory12.resolve(kotlinReflectionHelper15.classOf(AudioPlayer.class), null, null);
                ThemeRepository themeRepository = (ThemeRepository) factory12.resolve(kotlinReflectionHelper15.classOf(ThemeRepository.class), null, null);
                ApiClient apiClient5 = (ApiClient) factory12.resolve(kotlinReflectionHelper15.classOf(ApiClient.class), null, null);
                HapticsSettings analyticsTracker52 = (HapticsSettings) factory12.resolve(kotlinReflectionHelper15.classOf(HapticsSettings.class), null, null);
                FileAttachInteractor fileAttachInteractor = (FileAttachInteractor) factory12.resolve(kotlinReflectionHelper15.classOf(FileAttachInteractor.class), null, null);
                RemoteStateStore remoteStateStore = (RemoteStateStore) factory12.resolve(kotlinReflectionHelper15.classOf(RemoteStateStore.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = (FirebaseRemoteConfigSource) factory12.resolve(kotlinReflectionHelper15.classOf(FirebaseRemoteConfigSource.class), null, null);
                ChatListItemsSource eventSink25 = (ChatListItemsSource) factory12.resolve(kotlinReflectionHelper15.classOf(ChatListItemsSource.class), null, null);
                RemoteFlags remoteFlags2 = (RemoteFlags) factory12.resolve(kotlinReflectionHelper15.classOf(RemoteFlags.class), null, null);
                AudioSession audioSession = (AudioSession) factory12.resolve(kotlinReflectionHelper15.classOf(AudioSession.class), null, null);
                TrendRepository trendRepository2 = (TrendRepository) factory12.resolve(kotlinReflectionHelper15.classOf(TrendRepository.class), null, null);
                // EventSink and ChatListItemsSource are separate types resolved separately. eventSink25
                // goes in eighth and eventSink thirteenth.
                EventSink eventSink = (EventSink) factory12.resolve(kotlinReflectionHelper15.classOf(EventSink.class), null, null);
                ContextUtils contextUtils = (ContextUtils) factory12.resolve(kotlinReflectionHelper15.classOf(ContextUtils.class), null, null);
                ChatDataSource chatDataSource2 = (ChatDataSource) factory12.resolve(kotlinReflectionHelper15.classOf(ChatDataSource.class), null, null);
                // chatDataSource2 is resolved late but passed twelfth, ahead of eventSink and
                // contextUtils. Apart from that, the arguments keep the order in which they were
                // resolved.
                return new InputControllerViewModel(audioPlayer, themeRepository, apiClient5, analyticsTracker52, fileAttachInteractor, remoteStateStore, firebaseRemoteConfigSource, eventSink25, remoteFlags2, audioSession, trendRepository2, chatDataSource2, eventSink, contextUtils);
            case 18:
                DependencyScope factory13 = (DependencyScope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper16 = Reflection.ReflectionFactory;
                // Slot 0, held as fromPlace, is a CounterMaxSubscriptionType. Three services
                // follow in argument order.
                CounterMaxSubscriptionType fromPlace = (CounterMaxSubscriptionType) parametersHolder15.get(0, kotlinReflectionHelper16.classOf(CounterMaxSubscriptionType.class));
                Repository3 repository32 = (Repository3) factory13.resolve(kotlinReflectionHelper16.classOf(Repository3.class), null, null);
                SubscriptionChecker subscriptionChecker = (SubscriptionChecker) factory13.resolve(kotlinReflectionHelper16.classOf(SubscriptionChecker.class), null, null);
                AdCache adCache = (AdCache) factory13.resolve(kotlinReflectionHelper16.classOf(AdCache.class), null, null);
                return new SubscriptionPromoViewModel(fromPlace, repository32, subscriptionChecker, adCache);
            case 19:
                DependencyScope factory14 = (DependencyScope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper17 = Reflection.ReflectionFactory;
                BannerFromUi bannerFromUi2 = (BannerFromUi) parametersHolder16.get(0, kotlinReflectionHelper17.classOf(BannerFromUi.class));
                // This branch takes the same call-time parameter as case 8, but BannerViewModel
                // gets ten services. Nine of them are also resolved for FbBannerViewModel;
                // ChatRequestAnalytics is the one that case 8 does not take.
                return new BannerViewModel(bannerFromUi2, (AdCache) factory14.resolve(kotlinReflectionHelper17.classOf(AdCache.class), null, null), (BannerTracking) factory14.resolve(kotlinReflectionHelper17.classOf(BannerTracking.class), null, null), (ChatRequestAnalytics) factory14.resolve(kotlinReflectionHelper17.classOf(ChatRequestAnalytics.class), null, null), (OnboardingPreferences) factory14.resolve(kotlinReflectionHelper17.classOf(OnboardingPreferences.class), null, null), (HapticsSettings) factory14.resolve(kotlinReflectionHelper17.classOf(HapticsSettings.class), null, null), (ApiClient) factory14.resolve(kotlinReflectionHelper17.classOf(ApiClient.class), null, null), (AccountRepository) factory14.resolve(kotlinReflectionHelper17.classOf(AccountRepository.class), null, null), (AppLauncher) factory14.resolve(kotlinReflectionHelper17.classOf(AppLauncher.class), null, null), (NetworkMonitor2) factory14.resolve(kotlinReflectionHelper17.classOf(NetworkMonitor2.class), null, null), (WorkEnqueuer) factory14.resolve(kotlinReflectionHelper17.classOf(WorkEnqueuer.class), null, null));
            case 20:
                DependencyScope factory15 = (DependencyScope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper18 = Reflection.ReflectionFactory;
                // Cases 20 and 21 share their first five arguments: the SavedStateHandle from slot
                // 0, then ApiClient, GeniusDiscoverInteractor, MessageManagerInteractor and
                // ApiKeyStore. The sixth argument differs, ChatStateRepository here and
                // AnalyticsProvider in case 21, and both end with AdCache.
                return new LogoFormCollector((SavedStateHandle) parametersHolder17.get(0, kotlinReflectionHelper18.classOf(SavedStateHandle.class)), (ApiClient) factory15.resolve(kotlinReflectionHelper18.classOf(ApiClient.class), null, null), (GeniusDiscoverInteractor) factory15.resolve(kotlinReflectionHelper18.classOf(GeniusDiscoverInteractor.class), null, null), (MessageManagerInteractor) factory15.resolve(kotlinReflectionHelper18.classOf(MessageManagerInteractor.class), null, null), (ApiKeyStore) factory15.resolve(kotlinReflectionHelper18.classOf(ApiKeyStore.class), null, null), (ChatStateRepository) factory15.resolve(kotlinReflectionHelper18.classOf(ChatStateRepository.class), null, null), (AdCache) factory15.resolve(kotlinReflectionHelper18.classOf(AdCache.class), null, null));
            case 21:
                DependencyScope factory16 = (DependencyScope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper19 = Reflection.ReflectionFactory;
                return new TattooGenerationFormViewModel((SavedStateHandle) parametersHolder18.get(0, kotlinReflectionHelper19.classOf(SavedStateHandle.class)), (ApiClient) factory16.resolve(kotlinReflectionHelper19.classOf(ApiClient.class), null, null), (GeniusDiscoverInteractor) factory16.resolve(kotlinReflectionHelper19.classOf(GeniusDiscoverInteractor.class), null, null), (MessageManagerInteractor) factory16.resolve(kotlinReflectionHelper19.classOf(MessageManagerInteractor.class), null, null), (ApiKeyStore) factory16.resolve(kotlinReflectionHelper19.classOf(ApiKeyStore.class), null, null), (AnalyticsProvider) factory16.resolve(kotlinReflectionHelper19.classOf(AnalyticsProvider.class), null, null), (AdCache) factory16.resolve(kotlinReflectionHelper19.classOf(AdCache.class), null, null));
            case 22:
                DependencyScope factory17 = (DependencyScope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper20 = Reflection.ReflectionFactory;
                // Six services are resolved into locals and then passed in another order.
                // apiKeyStore2 is the third argument, firebaseRemoteConfigSource2 the fourth, and
                // apiClient6 only the fifth, although apiClient6 was resolved second.
                SavedStateHandle savedStateHandle = (SavedStateHandle) parametersHolder19.get(0, kotlinReflectionHelper20.classOf(SavedStateHandle.class));
                HapticsSettings analyticsTracker53 = (HapticsSettings) factory17.resolve(kotlinReflectionHelper20.classOf(HapticsSettings.class), null, null);
                ApiClient apiClient6 = (ApiClient) factory17.resolve(kotlinReflectionHelper20.classOf(ApiClient.class), null, null);
                ApiKeyStore apiKeyStore2 = (ApiKeyStore) factory17.resolve(kotlinReflectionHelper20.classOf(ApiKeyStore.class), null, null);
                AdCache adCache2 = (AdCache) factory17.resolve(kotlinReflectionHelper20.classOf(AdCache.class), null, null);
                RemoteStateStore remoteStateStore2 = (RemoteStateStore) factory17.resolve(kotlinReflectionHelper20.classOf(RemoteStateStore.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource2 = (FirebaseRemoteConfigSource) factory17.resolve(kotlinReflectionHelper20.classOf(FirebaseRemoteConfigSource.class), null, null);
                return new TrendsTwoImagesViewModel(savedStateHandle, analyticsTracker53, apiKeyStore2, firebaseRemoteConfigSource2, apiClient6, adCache2, remoteStateStore2);
            case 23:
                DependencyScope factory18 = (DependencyScope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper21 = Reflection.ReflectionFactory;
                // geniusDiscoverInteractor is resolved before apiKeyStore3 but passed after it, as
                // the eighth argument. The other locals keep their resolution order, and
                // analyticsTracker54 holds the HapticsSettings binding.
                SavedStateHandle savedStateHandle2 = (SavedStateHandle) parametersHolder20.get(0, kotlinReflectionHelper21.classOf(SavedStateHandle.class));
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) factory18.resolve(kotlinReflectionHelper21.classOf(FeatureFlagRepository.class), null, null);
                ApiClient apiClient7 = (ApiClient) factory18.resolve(kotlinReflectionHelper21.classOf(ApiClient.class), null, null);
                AdCache adCache3 = (AdCache) factory18.resolve(kotlinReflectionHelper21.classOf(AdCache.class), null, null);
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) factory18.resolve(kotlinReflectionHelper21.classOf(SubscriptionRepository.class), null, null);
                HistoryStore historyStore = (HistoryStore) factory18.resolve(kotlinReflectionHelper21.classOf(HistoryStore.class), null, null);
                GeniusDiscoverInteractor geniusDiscoverInteractor = (GeniusDiscoverInteractor) factory18.resolve(kotlinReflectionHelper21.classOf(GeniusDiscoverInteractor.class), null, null);
                ApiKeyStore apiKeyStore3 = (ApiKeyStore) factory18.resolve(kotlinReflectionHelper21.classOf(ApiKeyStore.class), null, null);
                DetectorEvents detectorEvents = (DetectorEvents) factory18.resolve(kotlinReflectionHelper21.classOf(DetectorEvents.class), null, null);
                HapticsSettings analyticsTracker54 = (HapticsSettings) factory18.resolve(kotlinReflectionHelper21.classOf(HapticsSettings.class), null, null);
                return new AiDetectorViewModel(savedStateHandle2, featureFlagRepository, apiClient7, adCache3, subscriptionRepository, historyStore, apiKeyStore3, geniusDiscoverInteractor, detectorEvents, analyticsTracker54);
            case 24:
                DependencyScope factory19 = (DependencyScope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper22 = Reflection.ReflectionFactory;
                // Slot 0's Boolean is unboxed inline as the first argument, and then seventeen
                // services are resolved left to right. Analytics and ChatRequestAnalytics are
                // distinct types with separate bindings.
                return new PromptListViewModel(((Boolean) parametersHolder21.get(0, kotlinReflectionHelper22.classOf(Boolean.class))).booleanValue(), (PromptInteractor) factory19.resolve(kotlinReflectionHelper22.classOf(PromptInteractor.class), null, null), (ApiClient) factory19.resolve(kotlinReflectionHelper22.classOf(ApiClient.class), null, null), (Analytics) factory19.resolve(kotlinReflectionHelper22.classOf(Analytics.class), null, null), (ChatRequestAnalytics) factory19.resolve(kotlinReflectionHelper22.classOf(ChatRequestAnalytics.class), null, null), (BannerTracking) factory19.resolve(kotlinReflectionHelper22.classOf(BannerTracking.class), null, null), (PremiumChecker) factory19.resolve(kotlinReflectionHelper22.classOf(PremiumChecker.class), null, null), (GeniusReferralsInteractor) factory19.resolve(kotlinReflectionHelper22.classOf(GeniusReferralsInteractor.class), null, null), (MusicGenerationInteractor) factory19.resolve(kotlinReflectionHelper22.classOf(MusicGenerationInteractor.class), null, null), (TaskInserter) factory19.resolve(kotlinReflectionHelper22.classOf(TaskInserter.class), null, null), (ChatDataSource) factory19.resolve(kotlinReflectionHelper22.classOf(ChatDataSource.class), null, null), (ResourceProvider) factory19.resolve(kotlinReflectionHelper22.classOf(ResourceProvider.class), null, null), (ProfileRepository) factory19.resolve(kotlinReflectionHelper22.classOf(ProfileRepository.class), null, null), (ProPlateUseCase) factory19.resolve(kotlinReflectionHelper22.classOf(ProPlateUseCase.class), null, null), (ChatHistoryStore) factory19.resolve(kotlinReflectionHelper22.classOf(ChatHistoryStore.class), null, null), (CheckFeatureUnlockedUseCase) factory19.resolve(kotlinReflectionHelper22.classOf(CheckFeatureUnlockedUseCase.class), null, null), (AppLauncher) factory19.resolve(kotlinReflectionHelper22.classOf(AppLauncher.class), null, null), (TrendTracker) factory19.resolve(kotlinReflectionHelper22.classOf(TrendTracker.class), null, null));
            case 25:
                DependencyScope factory20 = (DependencyScope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper23 = Reflection.ReflectionFactory;
                // Same shape as case 24: a Boolean from slot 0 first, then eight services resolved
                // inline in argument order.
                return new WebSearchChatViewModel(((Boolean) parametersHolder22.get(0, kotlinReflectionHelper23.classOf(Boolean.class))).booleanValue(), (ChatRequestAnalytics) factory20.resolve(kotlinReflectionHelper23.classOf(ChatRequestAnalytics.class), null, null), (BannerTracking) factory20.resolve(kotlinReflectionHelper23.classOf(BannerTracking.class), null, null), (ReviewManager) factory20.resolve(kotlinReflectionHelper23.classOf(ReviewManager.class), null, null), (CheckWebSearchLockedUseCase) factory20.resolve(kotlinReflectionHelper23.classOf(CheckWebSearchLockedUseCase.class), null, null), (MessageManagerInteractor) factory20.resolve(kotlinReflectionHelper23.classOf(MessageManagerInteractor.class), null, null), (MapParallelProcessor) factory20.resolve(kotlinReflectionHelper23.classOf(MapParallelProcessor.class), null, null), (ChatDataSource) factory20.resolve(kotlinReflectionHelper23.classOf(ChatDataSource.class), null, null), (WebSearchMessageUiMapper) factory20.resolve(kotlinReflectionHelper23.classOf(WebSearchMessageUiMapper.class), null, null));
            case 26:
                DependencyScope factory21 = (DependencyScope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                KotlinReflectionHelper kotlinReflectionHelper24 = Reflection.ReflectionFactory;
                // Slots 0, 1 and 2 hold a number narrowed to long and two Booleans. The two
                // Booleans share a type, so their order at the call site is not checked here.
                long longValue3 = ((Number) parametersHolder23.get(0, kotlinReflectionHelper24.classOf(Long.class))).longValue();
                boolean booleanValue2 = ((Boolean) parametersHolder23.get(1, kotlinReflectionHelper24.classOf(Boolean.class))).booleanValue();
                boolean booleanValue3 = ((Boolean) parametersHolder23.get(2, kotlinReflectionHelper24.classOf(Boolean.class))).booleanValue();
                // messageManagerInteractor4 is resolved last but passed fifth, right after
                // promptRepository. The analytics, banner and review services follow it.
                PromptRepository promptRepository = (PromptRepository) factory21.resolve(kotlinReflectionHelper24.classOf(PromptRepository.class), null, null);
                ChatRequestAnalytics analyticsEventLogger24 = (ChatRequestAnalytics) factory21.resolve(kotlinReflectionHelper24.classOf(ChatRequestAnalytics.class), null, null);
                BannerTracking bannerTracking4 = (BannerTracking) factory21.resolve(kotlinReflectionHelper24.classOf(BannerTracking.class), null, null);
                ReviewManager reviewManager4 = (ReviewManager) factory21.resolve(kotlinReflectionHelper24.classOf(ReviewManager.class), null, null);
                MessageManagerInteractor messageManagerInteractor4 = (MessageManagerInteractor) factory21.resolve(kotlinReflectionHelper24.classOf(MessageManagerInteractor.class), null, null);
                return new PromptChatViewModel(longValue3, booleanValue2, booleanValue3, promptRepository, messageManagerInteractor4, analyticsEventLogger24, bannerTracking4, reviewManager4);
            case 27:
                // Passes the raw arguments on to createDiscoverViewModel, which performs the
                // casts.
                return createDiscoverViewModel(obj, obj2);
            case 28:
                DependencyScope viewModel7 = (DependencyScope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                // Five synchronized Lazy wrappers over ScopeFactory 20 to 24, with no call-time
                // parameters. Across ChatViewModel, this branch and the default branch,
                // ScopeFactory numbers 3 to 29 are each used exactly once in this file.
                return new AiModelsSeeAllViewModel(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel7, 20)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel7, 21)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel7, 22)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel7, 23)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel7, 24)));
            // Catches every classId other than 0 to 28, so a wrong number in a registration
            // produces an AiToolsSeeAllViewModel instead of an error. For example, classId 29 and
            // -1 both arrive here.
            default:
                DependencyScope viewModel8 = (DependencyScope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                // Eight wrappers: ScopeFactory 25 to 29 followed by ServiceProvider 0 to 2, all
                // SYNCHRONIZED. Each provider runs at most once, and only when its value is first
                // read.
                return new AiToolsSeeAllViewModel(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel8, 25)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel8, 26)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel8, 27)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel8, 28)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(viewModel8, 29)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(viewModel8, 0)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(viewModel8, 1)), LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(viewModel8, 2)));
        }
    }
}
