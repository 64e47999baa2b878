/*
 * Turns a dependency scope into a newly built object: invoke casts its two arguments to
 * DependencyScope and DiParameters, null-checks both, then uses the kind fixed at construction to
 * pick which type to build. Each branch fetches its constructor arguments from the scope by class,
 * with the two further lookup arguments null, and passes them straight to a constructor. Several
 * types built here are themselves arguments of others here, so the scope must be able to supply
 * them. One example is the locked-chat check, which asks for the types of four other kinds. Kinds
 * 0 to 28 each have a branch, and every other value falls to the default.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteChatMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BotChatRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.AccountInfoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GetDmcaReportDisplayIdUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ReviewPromptUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.SendDmcaReportUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.UpdateUserInfoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.UpscaleClickUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageFallbackInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatStreamHelper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound by kind to one branch of invoke, so this one class serves as many
 * separate factory functions. The id must match the type the caller expects. A mismatched id
 * builds an object of another type and raises no error here.
 */
public final /* synthetic */ class DefinitionFactory2 implements Function2 {
    /**
     * Set once by the constructor and read on each invoke; because it is final, one instance
     * always builds the same type.
     */
    public final /* synthetic */ int kind;

    /**
     * Stores the id without a range check, so any int is accepted; a value outside 0 to 28, say 29
     * or -1, reaches the default branch and builds AppResources.
     */
    public /* synthetic */ DefinitionFactory2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj and obj2 first, so an argument of the wrong class throws
        // ClassCastException before the null checks run, while a null argument passes the cast and
        // is then rejected by checkNotNullParameter.
        switch (this.kind) {
            case 0:
                DependencyScope factory = (DependencyScope) obj;
                DiParameters it = (DiParameters) obj2;
                // The label only names the receiver in the exception message; kinds 1, 2 and 22
                // use "$this$viewModel" instead and otherwise check the same way.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new UpdateUserInfoUseCase((ApiKeyStore) factory.get(Reflection.factory.toKClass(ApiKeyStore.class), null, null));
            case 1:
                DependencyScope viewModel = (DependencyScope) obj;
                DiParameters it2 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Needs nothing from the scope, so the receiver is only null-checked; each call
                // still returns a distinct ChatStateViewModel.
                return new ChatStateViewModel();
            case 2:
                DependencyScope viewModel2 = (DependencyScope) obj;
                DiParameters it3 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Kept in a local when a branch makes more than one lookup; branches with a single
                // lookup read Reflection.factory inline, with the same result.
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Java evaluates arguments left to right, so ApiClient is resolved before
                // AccountRepository; if the second lookup throws, the first has already been
                // resolved but no AccountInfoUseCase is built.
                return new AccountInfoUseCase((ApiClient) viewModel2.get(reflectionFactory.toKClass(ApiClient.class), null, null), (AccountRepository) viewModel2.get(reflectionFactory.toKClass(AccountRepository.class), null, null));
            case 3:
                DependencyScope factory2 = (DependencyScope) obj;
                DiParameters it4 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                // AccountRepository is also fetched by kind 2; each branch asks the scope
                // separately, so whether both receive one shared instance is up to the scope.
                return new AccountStateUseCase((AccountRepository) factory2.get(Reflection.factory.toKClass(AccountRepository.class), null, null));
            case 4:
                DependencyScope factory3 = (DependencyScope) obj;
                DiParameters it5 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it5, "it");
                ReflectionFactory reflectionFactory2 = Reflection.factory;
                // ChatDataSource is also requested by kinds 10 and 11, each of which asks the
                // scope on its own.
                return new UpscaleClickUseCase((ChatDataSource) factory3.get(reflectionFactory2.toKClass(ChatDataSource.class), null, null), (NetworkMonitor2) factory3.get(reflectionFactory2.toKClass(NetworkMonitor2.class), null, null));
            case 5:
                DependencyScope factory4 = (DependencyScope) obj;
                DiParameters it6 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                ReflectionFactory reflectionFactory3 = Reflection.factory;
                // The ChatHistoryMapper argument is the type kind 6 builds, so the scope must be
                // able to supply it before this use case can be made; lookups run in the order
                // MessageManagerInteractor, PromptMapper, ChatHistoryMapper.
                return new MessagePromptsUseCase((MessageManagerInteractor) factory4.get(reflectionFactory3.toKClass(MessageManagerInteractor.class), null, null), (PromptMapper) factory4.get(reflectionFactory3.toKClass(PromptMapper.class), null, null), (ChatHistoryMapper) factory4.get(reflectionFactory3.toKClass(ChatHistoryMapper.class), null, null));
            case 6:
                DependencyScope factory5 = (DependencyScope) obj;
                DiParameters it7 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Kinds 6 and 7 make the same single AssistantRepository2 lookup and differ only
                // in the class they construct.
                return new ChatHistoryMapper((AssistantRepository2) factory5.get(Reflection.factory.toKClass(AssistantRepository2.class), null, null));
            case 7:
                DependencyScope factory6 = (DependencyScope) obj;
                DiParameters it8 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new SourceHolder((AssistantRepository2) factory6.get(Reflection.factory.toKClass(AssistantRepository2.class), null, null));
            case 8:
                DependencyScope factory7 = (DependencyScope) obj;
                DiParameters it9 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                // FirebaseRemoteConfigSource is the most requested dependency in this class,
                // fetched by kinds 8, 13, 14, 20 and 24.
                return new FirebaseSourceHolder((FirebaseRemoteConfigSource) factory7.get(Reflection.factory.toKClass(FirebaseRemoteConfigSource.class), null, null));
            case 9:
                DependencyScope factory8 = (DependencyScope) obj;
                DiParameters it10 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new IsMemoryRestrictedGeoUseCase((ChatUseCaseSource) factory8.get(Reflection.factory.toKClass(ChatUseCaseSource.class), null, null));
            case 10:
                DependencyScope factory9 = (DependencyScope) obj;
                DiParameters it11 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                Intrinsics.checkNotNullParameter(it11, "it");
                ReflectionFactory reflectionFactory4 = Reflection.factory;
                // Three lookups in argument order; SyncHistoryManager comes from the scope like
                // the others and is not built by any branch here.
                return new SendDmcaReportUseCase((DmcaReportRepository) factory9.get(reflectionFactory4.toKClass(DmcaReportRepository.class), null, null), (ChatDataSource) factory9.get(reflectionFactory4.toKClass(ChatDataSource.class), null, null), (SyncHistoryManager) factory9.get(reflectionFactory4.toKClass(SyncHistoryManager.class), null, null));
            case 11:
                DependencyScope factory10 = (DependencyScope) obj;
                DiParameters it12 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new GetDmcaReportDisplayIdUseCase((ChatDataSource) factory10.get(Reflection.factory.toKClass(ChatDataSource.class), null, null));
            case 12:
                DependencyScope factory11 = (DependencyScope) obj;
                DiParameters it13 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory11, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new GetTextToImageWelcomePreviewsUseCase((ImageGenerator) factory11.get(Reflection.factory.toKClass(ImageGenerator.class), null, null));
            case 13:
                DependencyScope factory12 = (DependencyScope) obj;
                DiParameters it14 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory12, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                ReflectionFactory reflectionFactory5 = Reflection.factory;
                // Builds the type kind 17 asks the scope for first; DiscoverInteractor here is the
                // same type that kinds 16 and 18 request.
                return new CheckChatBotLockedUseCase((BotChatRepository) factory12.get(reflectionFactory5.toKClass(BotChatRepository.class), null, null), (DiscoverInteractor) factory12.get(reflectionFactory5.toKClass(DiscoverInteractor.class), null, null), (FirebaseRemoteConfigSource) factory12.get(reflectionFactory5.toKClass(FirebaseRemoteConfigSource.class), null, null));
            case 14:
                DependencyScope factory13 = (DependencyScope) obj;
                DiParameters it15 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory13, "$this$factory");
                Intrinsics.checkNotNullParameter(it15, "it");
                ReflectionFactory reflectionFactory6 = Reflection.factory;
                return new ProPlateUseCase((ApiClient) factory13.get(reflectionFactory6.toKClass(ApiClient.class), null, null), (FirebaseRemoteConfigSource) factory13.get(reflectionFactory6.toKClass(FirebaseRemoteConfigSource.class), null, null));
            case 15:
                DependencyScope factory14 = (DependencyScope) obj;
                DiParameters it16 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory14, "$this$factory");
                Intrinsics.checkNotNullParameter(it16, "it");
                ReflectionFactory reflectionFactory7 = Reflection.factory;
                // Both this check and the text-to-image check of kind 16 take
                // CheckFeatureLockedUseCase, the type kind 18 builds from DiscoverInteractor
                // alone.
                return new CheckWebSearchLockedUseCase((AssistantRepository2) factory14.get(reflectionFactory7.toKClass(AssistantRepository2.class), null, null), (CheckFeatureLockedUseCase) factory14.get(reflectionFactory7.toKClass(CheckFeatureLockedUseCase.class), null, null));
            case 16:
                DependencyScope factory15 = (DependencyScope) obj;
                DiParameters it17 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory15, "$this$factory");
                Intrinsics.checkNotNullParameter(it17, "it");
                ReflectionFactory reflectionFactory8 = Reflection.factory;
                return new CheckTextToImageLockedUseCase((DiscoverInteractor) factory15.get(reflectionFactory8.toKClass(DiscoverInteractor.class), null, null), (CheckFeatureLockedUseCase) factory15.get(reflectionFactory8.toKClass(CheckFeatureLockedUseCase.class), null, null));
            case 17:
                DependencyScope factory16 = (DependencyScope) obj;
                DiParameters it18 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory16, "$this$factory");
                Intrinsics.checkNotNullParameter(it18, "it");
                ReflectionFactory reflectionFactory9 = Reflection.factory;
                // Four lookups, made in the order bot, web search, text to image, feature; the
                // first three each take a DiscoverInteractor or a CheckFeatureLockedUseCase
                // themselves, so the scope must supply those as well for this branch to succeed.
                return new CheckChatLockedUseCase((CheckChatBotLockedUseCase) factory16.get(reflectionFactory9.toKClass(CheckChatBotLockedUseCase.class), null, null), (CheckWebSearchLockedUseCase) factory16.get(reflectionFactory9.toKClass(CheckWebSearchLockedUseCase.class), null, null), (CheckTextToImageLockedUseCase) factory16.get(reflectionFactory9.toKClass(CheckTextToImageLockedUseCase.class), null, null), (CheckFeatureLockedUseCase) factory16.get(reflectionFactory9.toKClass(CheckFeatureLockedUseCase.class), null, null));
            case 18:
                DependencyScope factory17 = (DependencyScope) obj;
                DiParameters it19 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory17, "$this$factory");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Sits at the bottom of the lock-check chain: its only input is
                // DiscoverInteractor, and no type built in this class is among its arguments.
                return new CheckFeatureLockedUseCase((DiscoverInteractor) factory17.get(Reflection.factory.toKClass(DiscoverInteractor.class), null, null));
            case 19:
                DependencyScope factory18 = (DependencyScope) obj;
                DiParameters it20 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory18, "$this$factory");
                Intrinsics.checkNotNullParameter(it20, "it");
                ReflectionFactory reflectionFactory10 = Reflection.factory;
                return new ReviewPromptUseCase((ReviewManager) factory18.get(reflectionFactory10.toKClass(ReviewManager.class), null, null), (AssistantRepository) factory18.get(reflectionFactory10.toKClass(AssistantRepository.class), null, null));
            case 20:
                DependencyScope factory19 = (DependencyScope) obj;
                DiParameters it21 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory19, "$this$factory");
                Intrinsics.checkNotNullParameter(it21, "it");
                return new ChatTypeChecker((FirebaseRemoteConfigSource) factory19.get(Reflection.factory.toKClass(FirebaseRemoteConfigSource.class), null, null));
            case 21:
                DependencyScope factory20 = (DependencyScope) obj;
                DiParameters it22 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory20, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "it");
                ReflectionFactory reflectionFactory11 = Reflection.factory;
                // Three lookups in the order ThemeRepository, RemoteStateStore,
                // FileAttachInteractor; none of these types is built by this class.
                return new SuperChatModeCollector((ThemeRepository) factory20.get(reflectionFactory11.toKClass(ThemeRepository.class), null, null), (RemoteStateStore) factory20.get(reflectionFactory11.toKClass(RemoteStateStore.class), null, null), (FileAttachInteractor) factory20.get(reflectionFactory11.toKClass(FileAttachInteractor.class), null, null));
            case 22:
                DependencyScope viewModel3 = (DependencyScope) obj;
                DiParameters it23 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Makes no scope lookup; kinds 1, 23 and 27 are the other branches that build from
                // an empty constructor.
                return new MapParallelProcessor();
            case 23:
                DependencyScope factory21 = (DependencyScope) obj;
                DiParameters it24 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory21, "$this$factory");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new ClockProvider3();
            case 24:
                DependencyScope factory22 = (DependencyScope) obj;
                DiParameters it25 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory22, "$this$factory");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new ChatStreamHelper((FirebaseRemoteConfigSource) factory22.get(Reflection.factory.toKClass(FirebaseRemoteConfigSource.class), null, null));
            case 25:
                DependencyScope factory23 = (DependencyScope) obj;
                DiParameters it26 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory23, "$this$factory");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new AsyncViewPreloader((OnboardingPreferences) factory23.get(Reflection.factory.toKClass(OnboardingPreferences.class), null, null));
            case 26:
                DependencyScope factory24 = (DependencyScope) obj;
                DiParameters it27 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory24, "$this$factory");
                Intrinsics.checkNotNullParameter(it27, "it");
                ReflectionFactory reflectionFactory12 = Reflection.factory;
                // The widest branch: five lookups, four local data sources and then the Android
                // Context, all resolved before RemoteChatMapper is constructed.
                return new RemoteChatMapper((PromptsConfigLocalDatasource) factory24.get(reflectionFactory12.toKClass(PromptsConfigLocalDatasource.class), null, null), (AssistantsConfigLocalDatasource) factory24.get(reflectionFactory12.toKClass(AssistantsConfigLocalDatasource.class), null, null), (CustomAssistantsLocalDatasource) factory24.get(reflectionFactory12.toKClass(CustomAssistantsLocalDatasource.class), null, null), (ContentLocalDatasource) factory24.get(reflectionFactory12.toKClass(ContentLocalDatasource.class), null, null), (Context) factory24.get(reflectionFactory12.toKClass(Context.class), null, null));
            case 27:
                DependencyScope factory25 = (DependencyScope) obj;
                DiParameters it28 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory25, "$this$factory");
                Intrinsics.checkNotNullParameter(it28, "it");
                // ConcurrentSetHolder is built here with no inputs and is the only argument that
                // kind 28 looks up.
                return new ConcurrentSetHolder();
            case 28:
                DependencyScope factory26 = (DependencyScope) obj;
                DiParameters it29 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory26, "$this$factory");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Middle link of a chain: kind 27 builds the type this interceptor takes, and the
                // interceptor is in turn the second argument of the default branch.
                return new AssistantImageFallbackInterceptor((ConcurrentSetHolder) factory26.get(Reflection.factory.toKClass(ConcurrentSetHolder.class), null, null));
            default:
                // Reached for kind 29 and for every value outside 0 to 28, so AppResources is also
                // what an instance built with a mismatched id returns.
                DependencyScope factory27 = (DependencyScope) obj;
                DiParameters it30 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(factory27, "$this$factory");
                Intrinsics.checkNotNullParameter(it30, "it");
                ReflectionFactory reflectionFactory13 = Reflection.factory;
                // Context is looked up first, then AssistantImageFallbackInterceptor, the type
                // kind 28 builds from a ConcurrentSetHolder.
                return new AppResources((Context) factory27.get(reflectionFactory13.toKClass(Context.class), null, null), (AssistantImageFallbackInterceptor) factory27.get(reflectionFactory13.toKClass(AssistantImageFallbackInterceptor.class), null, null));
        }
    }
}
