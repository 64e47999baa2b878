/*
 * Builds chat, memory, search, image and message-mapping objects on request from a dependency
 * scope, with one object type for each branch of a single two-argument function. The index of each
 * ActionLambda instance fixes it to one branch. invoke casts its arguments to the scope and a
 * DiParameters value and rejects nulls. It then asks the scope for each collaborator by class
 * through ClassLookup.factory.classOf and returns a newly constructed object built from them.
 * Collaborators are resolved in Java's left-to-right evaluation order, so a branch that first
 * stores some in local variables resolves those before any that are fetched inline in the
 * constructor call. The index is the only state, and every call constructs a new object.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAiDetectorRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepSearchLimitRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.HtmlBuilderFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.ImageGenerationFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.MemoryFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.WebSearchFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponseToneLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsLocalSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceAssistantLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts.ImagePromptRemoteConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.MemoryRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.AssistantChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.BotChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.TextToImageChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReportDownloader;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 implementation serves thirty construction recipes, and invoke picks one by
 * switching on the index field. Adding a recipe means adding a case with a new index, because the
 * default branch already claims every index not listed. Each branch uses the same pattern: cast
 * the two arguments, null-check them, resolve dependencies from the scope, and call one
 * constructor.
 */
public final class ActionLambda implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always builds the same type.
     * Values 0 through 28 select the listed cases, and any other int falls to the default branch.
     * For example, new ActionLambda(3) always builds a ChatGenerationRepository, and new
     * ActionLambda(29) builds a TTIMessageUiMapper.
     */
    public final int index;

    /**
     * The constructor does not check the range, so ActionLambda(-1) and ActionLambda(500) both
     * accept the value and later build a TTIMessageUiMapper through the default branch.
     */
    public ActionLambda(int i) {
        this.index = i;
    }

    /**
     * The parameters are typed Object because Function2 is used here without type arguments. The
     * casts in each branch throw ClassCastException if the caller passes anything other than a
     * DependencyScope and a DiParameters. A null passes the cast and is caught by the null check
     * that follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches run the same four checks first, so a bad argument fails before any
        // dependency is requested from the scope and before any constructor runs.
        switch (this.index) {
            case 0:
                // A cast of null succeeds in Java, which is why the explicit null check below is
                // still needed to reject a missing scope.
                DependencyScope module = (DependencyScope) obj;
                DiParameters it = (DiParameters) obj2;
                // checkNotNullParameter throws when its argument is null, and it puts the given
                // name, here "$this$module" or "it", in the exception message. That name is the
                // only clue in a stack trace to which of the two arguments was null.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Intrinsics.checkNotNullParameter(it, "it");
                // The local prompt source is resolved before the remote config datasource,
                // matching the argument order. Both come from the same scope passed into invoke.
                return new ImagePromptRepository(
                        (ImagePromptsLocalSource) module.get(ClassLookup.factory.classOf(ImagePromptsLocalSource.class), null, null),
                        (ImagePromptRemoteConfigDatasource) module.get(ClassLookup.factory.classOf(ImagePromptRemoteConfigDatasource.class), null, null));
            case 1:
                DependencyScope module2 = (DependencyScope) obj;
                DiParameters it2 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Context is resolved into a local before ContextClientConfig, so a failure to
                // resolve Context stops the branch before the config is requested.
                Context context = (Context) module2.get(ClassLookup.factory.classOf(Context.class), null, null);
                return new ContextClient(context, (ContextClientConfig) module2.get(ClassLookup.factory.classOf(ContextClientConfig.class), null, null));
            case 2:
                DependencyScope module3 = (DependencyScope) obj;
                DiParameters it3 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                Intrinsics.checkNotNullParameter(it3, "it");
                // AmplitudeConfig is resolved before ApiClient, following argument order.
                return new AnalyticsUserIdProvider((AmplitudeConfig) module3.get(ClassLookup.factory.classOf(AmplitudeConfig.class), null, null),
                        (ApiClient) module3.get(ClassLookup.factory.classOf(ApiClient.class), null, null));
            case 3:
                DependencyScope module4 = (DependencyScope) obj;
                DiParameters it4 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module4, "$this$module");
                Intrinsics.checkNotNullParameter(it4, "it");
                // This branch has the widest constructor in the file, with eighteen collaborators.
                // Seventeen are resolved one by one into locals in constructor order, and
                // ConfigProvider is resolved inline as the last argument. Because the constructor
                // is positional, any new local must be placed at the matching position in the
                // argument list below.
                Context context2 = (Context) module4.get(ClassLookup.factory.classOf(Context.class), null, null);
                ChatMessagesLocalDatasource chatMessagesLocalDatasource = (ChatMessagesLocalDatasource) module4.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null);
                ChatsLocalDatasource chatsLocalDatasource = (ChatsLocalDatasource) module4.get(ClassLookup.factory.classOf(ChatsLocalDatasource.class), null, null);
                PreferencesStore preferencesStore = (PreferencesStore) module4.get(ClassLookup.factory.classOf(PreferencesStore.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) module4.get(ClassLookup.factory.classOf(AnalyticsTracker.class), null, null);
                // RemoteConfigSource2 and FirebaseRemoteConfigSource are requested as separate
                // types, and each is passed in its own constructor slot.
                RemoteConfigSource2 remoteConfigSource2 = (RemoteConfigSource2) module4.get(ClassLookup.factory.classOf(RemoteConfigSource2.class), null, null);
                TextGenerator textGenerator = (TextGenerator) module4.get(ClassLookup.factory.classOf(TextGenerator.class), null, null);
                PhotoCasesConfigLocalDataSource photoCasesConfigLocalDataSource = (PhotoCasesConfigLocalDataSource) module4.get(ClassLookup.factory.classOf(PhotoCasesConfigLocalDataSource.class), null, null);
                PhotoCasesImageManager photoCasesImageManager = (PhotoCasesImageManager) module4.get(ClassLookup.factory.classOf(PhotoCasesImageManager.class), null, null);
                PhotoCasesConfigDatasource photoCasesConfigDatasource = (PhotoCasesConfigDatasource) module4.get(ClassLookup.factory.classOf(PhotoCasesConfigDatasource.class), null, null);
                TextToImageRemoteDataSource textToImageRemoteDataSource = (TextToImageRemoteDataSource) module4.get(ClassLookup.factory.classOf(TextToImageRemoteDataSource.class), null, null);
                ImageLimitLocalDataSource imageLimitLocalDataSource = (ImageLimitLocalDataSource) module4.get(ClassLookup.factory.classOf(ImageLimitLocalDataSource.class), null, null);
                // Database is also resolved by the image-generation and web-search delegate
                // branches, 14 and 16.
                Database db = (Database) module4.get(ClassLookup.factory.classOf(Database.class), null, null);
                SyncHistoryManager syncHistoryManager = (SyncHistoryManager) module4.get(ClassLookup.factory.classOf(SyncHistoryManager.class), null, null);
                // The local names eventSink and logger do not match their types,
                // ChatListItemsSource and ChatRequestAnalytics. When reordering or editing, go by
                // the cast type, not the variable name.
                ChatListItemsSource eventSink = (ChatListItemsSource) module4.get(ClassLookup.factory.classOf(ChatListItemsSource.class), null, null);
                ChatRequestAnalytics logger = (ChatRequestAnalytics) module4.get(ClassLookup.factory.classOf(ChatRequestAnalytics.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = (FirebaseRemoteConfigSource) module4.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                // The argument sequence mirrors the order of the locals above. ConfigProvider,
                // fetched inline, is therefore the final scope lookup of this branch.
                return new ChatGenerationRepository(context2, chatMessagesLocalDatasource, chatsLocalDatasource,
                        preferencesStore, analyticsTracker, remoteConfigSource2, textGenerator, photoCasesConfigLocalDataSource,
                        photoCasesImageManager, photoCasesConfigDatasource, textToImageRemoteDataSource, imageLimitLocalDataSource,
                        db, syncHistoryManager, eventSink, logger, firebaseRemoteConfigSource,
                        (ConfigProvider) module4.get(ClassLookup.factory.classOf(ConfigProvider.class), null, null));
            case 4:
                DependencyScope module5 = (DependencyScope) obj;
                DiParameters it5 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module5, "$this$module");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Built from the Context alone. Branches 4, 5 and 7 each wrap only a Context in a
                // different type.
                return new ContextStore((Context) module5.get(ClassLookup.factory.classOf(Context.class), null, null));
            case 5:
                DependencyScope module6 = (DependencyScope) obj;
                DiParameters it6 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module6, "$this$module");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Like branch 4, this needs nothing from the scope except Context.
                return new ContextResources((Context) module6.get(ClassLookup.factory.classOf(Context.class), null, null));
            case 6:
                DependencyScope module7 = (DependencyScope) obj;
                DiParameters it7 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module7, "$this$module");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Five collaborators are resolved inline in argument order, from the voice local
                // source through to ChatsLocalDatasource. A lookup failure part-way means the
                // later types are never requested.
                return new ChatVoiceRepository((VoiceAssistantLocalDataSource) module7.get(ClassLookup.factory.classOf(VoiceAssistantLocalDataSource.class), null, null),
                        (TrustedTimeProvider) module7.get(ClassLookup.factory.classOf(TrustedTimeProvider.class), null, null),
                        (FirebaseRemoteConfigSource) module7.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null),
                        (ChatMessagesLocalDatasource) module7.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (ChatsLocalDatasource) module7.get(ClassLookup.factory.classOf(ChatsLocalDatasource.class), null, null));
            case 7:
                DependencyScope module8 = (DependencyScope) obj;
                DiParameters it8 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module8, "$this$module");
                Intrinsics.checkNotNullParameter(it8, "it");
                Context context3 = (Context) module8.get(ClassLookup.factory.classOf(Context.class), null, null);
                // Context is resolved into a local first, then passed as the only constructor
                // argument.
                return new ContextProvider(context3);
            case 8:
                DependencyScope module9 = (DependencyScope) obj;
                DiParameters it9 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module9, "$this$module");
                Intrinsics.checkNotNullParameter(it9, "it");
                // One of only two branches, with 24, that request nothing from the scope. It still
                // rejects null arguments before constructing.
                return new SimpleService();
            case 9:
                DependencyScope module10 = (DependencyScope) obj;
                DiParameters it10 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module10, "$this$module");
                Intrinsics.checkNotNullParameter(it10, "it");
                // The response tone source is resolved before the Firebase config source, and both
                // are passed in that order.
                ResponseToneLocalDataSource responseToneLocalDataSource = (ResponseToneLocalDataSource) module10.get(ClassLookup.factory.classOf(ResponseToneLocalDataSource.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource3 = (FirebaseRemoteConfigSource) module10.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                return new DataRepositoryImpl(responseToneLocalDataSource,
                        firebaseRemoteConfigSource3);
            case 10:
                DependencyScope module11 = (DependencyScope) obj;
                DiParameters it11 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module11, "$this$module");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Built from PurchaseRepository alone. Branch 19 requests AiModelContentProvider
                // from the scope as one of its own collaborators.
                PurchaseRepository purchaseRepository = (PurchaseRepository) module11.get(ClassLookup.factory.classOf(PurchaseRepository.class), null, null);
                return new AiModelContentProvider(purchaseRepository);
            case 11:
                DependencyScope module12 = (DependencyScope) obj;
                DiParameters it12 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module12, "$this$module");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Four collaborators are resolved inline, ending with ApplicationScope.
                // ApplicationScope is also requested by branches 14, 15 and 17.
                return new GeniusDeepSearchLimitRepository(
                        (DeepSearchLimitLocalDataSource) module12.get(ClassLookup.factory.classOf(DeepSearchLimitLocalDataSource.class), null, null),
                        (RemoteLimitConfigSource) module12.get(ClassLookup.factory.classOf(RemoteLimitConfigSource.class), null, null),
                        (PreferencesStore) module12.get(ClassLookup.factory.classOf(PreferencesStore.class), null, null),
                        (ApplicationScope) module12.get(ClassLookup.factory.classOf(ApplicationScope.class), null, null));
            case 12:
                DependencyScope module13 = (DependencyScope) obj;
                DiParameters it13 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module13, "$this$module");
                Intrinsics.checkNotNullParameter(it13, "it");
                // The branch resolves only the AiDetectorApi and passes it to the repository
                // constructor.
                AiDetectorApi aiDetectorApi = (AiDetectorApi) module13.get(ClassLookup.factory.classOf(AiDetectorApi.class), null, null);
                return new GeniusAiDetectorRepository(aiDetectorApi);
            case 13:
                DependencyScope module14 = (DependencyScope) obj;
                DiParameters it14 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module14, "$this$module");
                Intrinsics.checkNotNullParameter(it14, "it");
                // All four memory collaborators are resolved into locals in constructor order
                // before the repository is built. The geo-restriction use case is resolved last.
                MemoryLocalDataSource memoryLocalDataSource = (MemoryLocalDataSource) module14.get(ClassLookup.factory.classOf(MemoryLocalDataSource.class), null, null);
                EntriesCollector entriesCollector = (EntriesCollector) module14.get(ClassLookup.factory.classOf(EntriesCollector.class), null, null);
                MemoryRemoteDataSource memoryRemoteDataSource = (MemoryRemoteDataSource) module14.get(ClassLookup.factory.classOf(MemoryRemoteDataSource.class), null, null);
                IsMemoryRestrictedGeoUseCase isMemoryRestrictedGeoUseCase = (IsMemoryRestrictedGeoUseCase) module14.get(ClassLookup.factory.classOf(IsMemoryRestrictedGeoUseCase.class), null, null);
                return new MemoryRepository(memoryLocalDataSource, entriesCollector, memoryRemoteDataSource, isMemoryRestrictedGeoUseCase);
            case 14:
                DependencyScope module15 = (DependencyScope) obj;
                DiParameters it15 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module15, "$this$module");
                Intrinsics.checkNotNullParameter(it15, "it");
                // ApplicationScope comes first here. In the memory and HTML delegate branches, 15
                // and 17, it comes later in the argument list, so argument position differs
                // between these sibling delegates.
                return new ImageGenerationFunctionDelegate(
                        (ApplicationScope) module15.get(ClassLookup.factory.classOf(ApplicationScope.class), null, null),
                        (ChatMessagesLocalDatasource) module15.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (TextToImageRemoteDataSource) module15.get(ClassLookup.factory.classOf(TextToImageRemoteDataSource.class), null, null),
                        (Database) module15.get(ClassLookup.factory.classOf(Database.class), null, null));
            case 15:
                DependencyScope module16 = (DependencyScope) obj;
                DiParameters it16 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module16, "$this$module");
                Intrinsics.checkNotNullParameter(it16, "it");
                // Five collaborators are resolved inline. AnalyticsTracker6 is a separate type
                // from the AnalyticsTracker requested in branch 3, so the two are looked up
                // independently.
                return new MemoryFunctionDelegate(
                        (ChatMessagesLocalDatasource) module16.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (MessageRepository) module16.get(ClassLookup.factory.classOf(MessageRepository.class), null, null),
                        (FirebaseRemoteConfigSource) module16.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null),
                        (AnalyticsTracker6) module16.get(ClassLookup.factory.classOf(AnalyticsTracker6.class), null, null),
                        (ApplicationScope) module16.get(ClassLookup.factory.classOf(ApplicationScope.class), null, null));
            case 16:
                DependencyScope module17 = (DependencyScope) obj;
                DiParameters it17 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module17, "$this$module");
                Intrinsics.checkNotNullParameter(it17, "it");
                // WebSearchClient is requested only by this branch. The other three arguments are
                // the same types that branch 14 uses, in a different order.
                return new WebSearchFunctionDelegate(
                        (ChatMessagesLocalDatasource) module17.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (TextToImageRemoteDataSource) module17.get(ClassLookup.factory.classOf(TextToImageRemoteDataSource.class), null, null),
                        (Database) module17.get(ClassLookup.factory.classOf(Database.class), null, null),
                        (WebSearchClient) module17.get(ClassLookup.factory.classOf(WebSearchClient.class), null, null));
            case 17:
                DependencyScope module18 = (DependencyScope) obj;
                DiParameters it18 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module18, "$this$module");
                Intrinsics.checkNotNullParameter(it18, "it");
                // ReportDownloader is used only by this branch. The order is
                // ChatMessagesLocalDatasource, ReportDownloader, ApplicationScope,
                // ChatRequestAnalytics.
                return new HtmlBuilderFunctionDelegate(
                        (ChatMessagesLocalDatasource) module18.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (ReportDownloader) module18.get(ClassLookup.factory.classOf(ReportDownloader.class), null, null),
                        (ApplicationScope) module18.get(ClassLookup.factory.classOf(ApplicationScope.class), null, null),
                        (ChatRequestAnalytics) module18.get(ClassLookup.factory.classOf(ChatRequestAnalytics.class), null, null));
            case 18:
                DependencyScope module19 = (DependencyScope) obj;
                DiParameters it19 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module19, "$this$module");
                Intrinsics.checkNotNullParameter(it19, "it");
                // The branch needs only the chat list datasource and resolves it into a local
                // first.
                ChatsLocalDatasource chatsLocalDatasource2 = (ChatsLocalDatasource) module19.get(ClassLookup.factory.classOf(ChatsLocalDatasource.class), null, null);
                return new AssistantChatDelegate(chatsLocalDatasource2);
            case 19:
                DependencyScope module20 = (DependencyScope) obj;
                DiParameters it20 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module20, "$this$module");
                Intrinsics.checkNotNullParameter(it20, "it");
                // The second-largest constructor in the file, with seven collaborators resolved
                // inline in argument order. ChatRepositoryAlias is requested only here.
                // ApiManagerRef is resolved last, and branches 20, 21 and 22 also depend on it.
                return new BotChatDelegate(
                        (ChatsLocalDatasource) module20.get(ClassLookup.factory.classOf(ChatsLocalDatasource.class), null, null),
                        (ChatMessagesLocalDatasource) module20.get(ClassLookup.factory.classOf(ChatMessagesLocalDatasource.class), null, null),
                        (ChatRepositoryAlias) module20.get(ClassLookup.factory.classOf(ChatRepositoryAlias.class), null, null),
                        (FirebaseRemoteConfigSource) module20.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null),
                        (ChatRequestAnalytics) module20.get(ClassLookup.factory.classOf(ChatRequestAnalytics.class), null, null),
                        (AiModelContentProvider) module20.get(ClassLookup.factory.classOf(AiModelContentProvider.class), null, null),
                        (ApiManagerRef) module20.get(ClassLookup.factory.classOf(ApiManagerRef.class), null, null));
            case 20:
                DependencyScope module21 = (DependencyScope) obj;
                DiParameters it21 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module21, "$this$module");
                Intrinsics.checkNotNullParameter(it21, "it");
                // The branch resolves a single ApiManagerRef and passes it straight to the
                // delegate.
                return new TextToImageChatDelegate(
                        (ApiManagerRef) module21.get(ClassLookup.factory.classOf(ApiManagerRef.class), null, null));
            case 21:
                DependencyScope module22 = (DependencyScope) obj;
                DiParameters it22 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module22, "$this$module");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Context is resolved before ApiManagerRef, matching the two constructor
                // parameters.
                return new ApiContextBridge((Context) module22.get(ClassLookup.factory.classOf(Context.class), null, null),
                        (ApiManagerRef) module22.get(ClassLookup.factory.classOf(ApiManagerRef.class), null, null));
            case 22:
                DependencyScope module23 = (DependencyScope) obj;
                DiParameters it23 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module23, "$this$module");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Context, ApiManagerRef and the chat list datasource are resolved into locals in
                // constructor order before the store is built.
                Context context4 = (Context) module23.get(ClassLookup.factory.classOf(Context.class), null, null);
                ApiManagerRef apiManagerRef = (ApiManagerRef) module23.get(ClassLookup.factory.classOf(ApiManagerRef.class), null, null);
                ChatsLocalDatasource chatsLocalDatasource3 = (ChatsLocalDatasource) module23.get(ClassLookup.factory.classOf(ChatsLocalDatasource.class), null, null);
                return new ChatSessionStore(context4, apiManagerRef, chatsLocalDatasource3);
            case 23:
                DependencyScope module24 = (DependencyScope) obj;
                DiParameters it24 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module24, "$this$module");
                Intrinsics.checkNotNullParameter(it24, "it");
                // The processor is resolved before the type checker, and the constructor takes
                // them in that same order. MapParallelProcessor is requested by every
                // message-mapper branch: 23, 25 to 28, and the default.
                MapParallelProcessor mapParallelProcessor = (MapParallelProcessor) module24.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                ChatTypeChecker chatTypeChecker = (ChatTypeChecker) module24.get(ClassLookup.factory.classOf(ChatTypeChecker.class), null, null);
                return new BotMessageUiMapper(mapParallelProcessor,
                        chatTypeChecker);
            case 24:
                DependencyScope module25 = (DependencyScope) obj;
                DiParameters it25 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module25, "$this$module");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Like branch 8, this requests nothing from the scope and constructs the component
                // directly after the null checks.
                return new DefaultComponent();
            case 25:
                DependencyScope module26 = (DependencyScope) obj;
                DiParameters it26 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module26, "$this$module");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Firebase config is resolved before the processor, the same pair and order that
                // branch 26 uses.
                FirebaseRemoteConfigSource firebaseRemoteConfigSource4 = (FirebaseRemoteConfigSource) module26.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                MapParallelProcessor mapParallelProcessor2 = (MapParallelProcessor) module26.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                return new PhotoCasesUiMapper(firebaseRemoteConfigSource4, mapParallelProcessor2);
            case 26:
                DependencyScope module27 = (DependencyScope) obj;
                DiParameters it27 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module27, "$this$module");
                Intrinsics.checkNotNullParameter(it27, "it");
                // The collaborators and order are identical to branch 25. Only the constructed
                // mapper type differs.
                FirebaseRemoteConfigSource firebaseRemoteConfigSource5 = (FirebaseRemoteConfigSource) module27.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                MapParallelProcessor mapParallelProcessor3 = (MapParallelProcessor) module27.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                return new DocMasterUiMapper(firebaseRemoteConfigSource5, mapParallelProcessor3);
            case 27:
                DependencyScope module28 = (DependencyScope) obj;
                DiParameters it28 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module28, "$this$module");
                Intrinsics.checkNotNullParameter(it28, "it");
                // The processor is stored in a local before the constructor call, so it is
                // resolved first, even though the constructor takes the Firebase config source as
                // its first argument. The Firebase lookup happens inline, second.
                MapParallelProcessor mapParallelProcessor4 = (MapParallelProcessor) module28.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                return new WebSearchMessageUiMapper(
                        (FirebaseRemoteConfigSource) module28.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null),
                        mapParallelProcessor4);
            case 28:
                DependencyScope module29 = (DependencyScope) obj;
                DiParameters it29 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module29, "$this$module");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Firebase config and the processor are resolved into locals first.
                // ChatTypeChecker is fetched inline, so it is resolved last even though it is the
                // first constructor argument.
                FirebaseRemoteConfigSource firebaseRemoteConfigSource6 = (FirebaseRemoteConfigSource) module29.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null);
                MapParallelProcessor mapParallelProcessor5 = (MapParallelProcessor) module29.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                return new ChatMessageUiMapper(
                        (ChatTypeChecker) module29.get(ClassLookup.factory.classOf(ChatTypeChecker.class), null, null),
                        firebaseRemoteConfigSource6,
                        mapParallelProcessor5);
            // Handles index 29 and every index not matched above, including negatives. Any new
            // case must be added above this branch with an unused index.
            default:
                DependencyScope module30 = (DependencyScope) obj;
                DiParameters it30 = (DiParameters) obj2;
                Intrinsics.checkNotNullParameter(module30, "$this$module");
                Intrinsics.checkNotNullParameter(it30, "it");
                // The type checker and the processor are resolved into locals, then Firebase
                // config is fetched inline. The constructor takes them in the order checker,
                // Firebase, processor, so the resolution order differs from the argument order.
                ChatTypeChecker chatTypeChecker2 = (ChatTypeChecker) module30.get(ClassLookup.factory.classOf(ChatTypeChecker.class), null, null);
                MapParallelProcessor mapParallelProcessor6 = (MapParallelProcessor) module30.get(ClassLookup.factory.classOf(MapParallelProcessor.class), null, null);
                return new TTIMessageUiMapper(
                        chatTypeChecker2,
                        (FirebaseRemoteConfigSource) module30.get(ClassLookup.factory.classOf(FirebaseRemoteConfigSource.class), null, null),
                        mapParallelProcessor6);
        }
    }
}
