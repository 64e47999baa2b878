/*
 * Builds data-layer objects for a dependency scope. invoke takes a DependencyScope and
 * InjectionParameters, and kind, fixed at construction, picks which of thirty object types to
 * create. Every branch follows the same path: cast both arguments, call getClass on each so that a
 * null argument throws NullPointerException before any work, fetch the constructor's dependencies
 * from the passed scope by class, and return a new instance. No branch reads values from the
 * parameters, so all inputs come from the scope. Kinds 0 to 28 have their own branches, and every
 * other value builds a GeniusPermissionManager.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponseToneLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.TooltipLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.WelcomeMessageProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsLocalSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceAssistantLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceWelcomeMessageLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts.ImagePromptRemoteConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.MemoryRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.PromptRemoteConfigDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions.SystemInstructionsRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusPermissionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReportSaver;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.PhotoCasesConfigUpdater;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptInserter;

import kotlin.jvm.functions.Function2;

public final class ModuleFactory implements Function2 {
    /**
     * Selects the branch in invoke. It is unchecked, so any value outside 0 to 28, negative ones
     * included, falls to the default branch rather than failing.
     */
    public final int kind;

    public ModuleFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                DependencyScope dependencyScope = (DependencyScope) obj;
                InjectionParameters parametersHolder = (InjectionParameters) obj2;
                // The returned Class objects are discarded. These calls only throw
                // NullPointerException on a null scope or parameters, and every branch repeats
                // them.
                dependencyScope.getClass();
                parametersHolder.getClass();
                // TaskDataSource is requested by nine branches: kinds 0, 4, 7, 12, 14, 15, 17, 18
                // and the default. Changing its binding in the scope affects all of them.
                TaskDataSource taskDataSource = (TaskDataSource) dependencyScope.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null);
                return new MemoryLocalDataSource(taskDataSource);
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) obj;
                InjectionParameters parametersHolder2 = (InjectionParameters) obj2;
                dependencyScope2.getClass();
                parametersHolder2.getClass();
                // Kind 1 passes the MemoryEntryDao straight to ItemRepository. A failed lookup
                // throws from get, and nothing is built.
                return new ItemRepository((MemoryEntryDao) dependencyScope2.get(KotlinReflection.factory.getOrCreateKotlinClass(MemoryEntryDao.class), null, null));
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) obj;
                InjectionParameters parametersHolder3 = (InjectionParameters) obj2;
                dependencyScope3.getClass();
                parametersHolder3.getClass();
                // Kind 2 needs only MemoryApi, so it can be built as soon as the scope can supply
                // that class.
                MemoryApi memoryApi = (MemoryApi) dependencyScope3.get(KotlinReflection.factory.getOrCreateKotlinClass(MemoryApi.class), null, null);
                return new MemoryRemoteDataSource(memoryApi);
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) obj;
                InjectionParameters parametersHolder4 = (InjectionParameters) obj2;
                dependencyScope4.getClass();
                parametersHolder4.getClass();
                // The lookup key is the concrete class ChatsDaoImpl, so the scope must hold a
                // definition under that exact class.
                ChatsDaoImpl chatsDaoImpl = (ChatsDaoImpl) dependencyScope4.get(KotlinReflection.factory.getOrCreateKotlinClass(ChatsDaoImpl.class), null, null);
                return new ChatsLocalDatasource(chatsDaoImpl);
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) obj;
                InjectionParameters parametersHolder5 = (InjectionParameters) obj2;
                dependencyScope5.getClass();
                parametersHolder5.getClass();
                // Arguments are evaluated left to right, so TaskDataSource is resolved before
                // FirebaseRemoteConfigSource. If the first lookup throws, the second is never
                // attempted.
                return new TextToImageStyleLocalDatasource((TaskDataSource) dependencyScope5.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (FirebaseRemoteConfigSource) dependencyScope5.get(KotlinReflection.factory.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null));
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) obj;
                InjectionParameters parametersHolder6 = (InjectionParameters) obj2;
                dependencyScope6.getClass();
                parametersHolder6.getClass();
                // ConfigApi also feeds kinds 9, 23 and 24. All four sources receive whatever
                // ConfigApi the scope returns for their own lookup.
                ConfigApi configApi = (ConfigApi) dependencyScope6.get(KotlinReflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null);
                return new PhotoCasesConfigDatasource(configApi);
            case 6:
                DependencyScope dependencyScope7 = (DependencyScope) obj;
                InjectionParameters parametersHolder7 = (InjectionParameters) obj2;
                dependencyScope7.getClass();
                parametersHolder7.getClass();
                // Kind 6 takes nothing from the scope, but it still runs the null checks above, so
                // a null scope fails here too.
                return new ChatSettingsRepository();
            case 7:
                DependencyScope dependencyScope8 = (DependencyScope) obj;
                InjectionParameters parametersHolder8 = (InjectionParameters) obj2;
                dependencyScope8.getClass();
                parametersHolder8.getClass();
                TaskDataSource taskDataSource2 = (TaskDataSource) dependencyScope8.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null);
                // Kind 7 follows the single-dependency pattern: one TaskDataSource lookup, then
                // construction.
                return new CreditsLocalDatasource(taskDataSource2);
            case 8:
                DependencyScope dependencyScope9 = (DependencyScope) obj;
                InjectionParameters parametersHolder9 = (InjectionParameters) obj2;
                dependencyScope9.getClass();
                parametersHolder9.getClass();
                // Kind 8, like kind 6, builds its object with no dependencies.
                return new UserSettingsStore();
            case 9:
                DependencyScope dependencyScope10 = (DependencyScope) obj;
                InjectionParameters parametersHolder10 = (InjectionParameters) obj2;
                dependencyScope10.getClass();
                parametersHolder10.getClass();
                ConfigApi configApi2 = (ConfigApi) dependencyScope10.get(KotlinReflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null);
                // Kind 9 is one of the four ConfigApi consumers.
                return new SystemInstructionsRemoteDatasource(configApi2);
            case 10:
                DependencyScope dependencyScope11 = (DependencyScope) obj;
                InjectionParameters parametersHolder11 = (InjectionParameters) obj2;
                dependencyScope11.getClass();
                parametersHolder11.getClass();
                // The FavoriteDatabase lookup is done inline and cast in place. A scope without
                // that binding makes get fail before FavoritesRepository is created.
                return new FavoritesRepository((FavoriteDatabase) dependencyScope11.get(KotlinReflection.factory.getOrCreateKotlinClass(FavoriteDatabase.class), null, null));
            case 11:
                DependencyScope dependencyScope12 = (DependencyScope) obj;
                InjectionParameters parametersHolder12 = (InjectionParameters) obj2;
                dependencyScope12.getClass();
                parametersHolder12.getClass();
                // Three lookups run in order: Context, JsonCodec, then PhotoCasesConfigUpdater.
                // Reordering them changes which failure surfaces first when several bindings are
                // absent.
                Context context = (Context) dependencyScope12.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                // JsonCodec is also requested by kinds 15, 21 and 25.
                JsonCodec json = (JsonCodec) dependencyScope12.get(KotlinReflection.factory.getOrCreateKotlinClass(JsonCodec.class), null, null);
                PhotoCasesConfigUpdater photoCasesConfigUpdater = (PhotoCasesConfigUpdater) dependencyScope12.get(KotlinReflection.factory.getOrCreateKotlinClass(PhotoCasesConfigUpdater.class), null, null);
                return new PhotoCasesConfigLocalDataSource(context, json, photoCasesConfigUpdater);
            case 12:
                DependencyScope dependencyScope13 = (DependencyScope) obj;
                InjectionParameters parametersHolder13 = (InjectionParameters) obj2;
                dependencyScope13.getClass();
                parametersHolder13.getClass();
                TaskDataSource taskDataSource3 = (TaskDataSource) dependencyScope13.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null);
                // Kind 12 needs only TaskDataSource.
                return new ReviewLocalDatasource(taskDataSource3);
            case 13:
                DependencyScope dependencyScope14 = (DependencyScope) obj;
                InjectionParameters parametersHolder14 = (InjectionParameters) obj2;
                dependencyScope14.getClass();
                parametersHolder14.getClass();
                Context context2 = (Context) dependencyScope14.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                // Kind 13 depends on the scope's Context alone.
                return new VoiceWelcomeMessageLocalDatasource(context2);
            case 14:
                DependencyScope dependencyScope15 = (DependencyScope) obj;
                InjectionParameters parametersHolder15 = (InjectionParameters) obj2;
                dependencyScope15.getClass();
                parametersHolder15.getClass();
                // Kind 14 is another single TaskDataSource consumer, with the lookup done inline.
                return new VoiceAssistantLocalDataSource((TaskDataSource) dependencyScope15.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
            case 15:
                DependencyScope dependencyScope16 = (DependencyScope) obj;
                InjectionParameters parametersHolder16 = (InjectionParameters) obj2;
                dependencyScope16.getClass();
                parametersHolder16.getClass();
                // Kind 15 resolves four dependencies left to right: TaskDataSource,
                // AndroidKeyStoreHelper, JsonCodec, then CoroutineContextHolder. The first lookup
                // that throws stops the rest.
                return new AuthLocalDataSource((TaskDataSource) dependencyScope16.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (AndroidKeyStoreHelper) dependencyScope16.get(KotlinReflection.factory.getOrCreateKotlinClass(AndroidKeyStoreHelper.class), null, null), (JsonCodec) dependencyScope16.get(KotlinReflection.factory.getOrCreateKotlinClass(JsonCodec.class), null, null), (CoroutineContextHolder) dependencyScope16.get(KotlinReflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null));
            case 16:
                DependencyScope dependencyScope17 = (DependencyScope) obj;
                InjectionParameters parametersHolder17 = (InjectionParameters) obj2;
                dependencyScope17.getClass();
                parametersHolder17.getClass();
                // Kind 16 draws AssistantRepository2 and AiModelContentProvider from the passed
                // scope. DependencyFactory3 kinds 15 and 20 fetch these same classes from the root
                // scope instead.
                return new WelcomeMessageProvider((Context) dependencyScope17.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null), (AssistantRepository2) dependencyScope17.get(KotlinReflection.factory.getOrCreateKotlinClass(AssistantRepository2.class), null, null), (AiModelContentProvider) dependencyScope17.get(KotlinReflection.factory.getOrCreateKotlinClass(AiModelContentProvider.class), null, null));
            case 17:
                DependencyScope dependencyScope18 = (DependencyScope) obj;
                InjectionParameters parametersHolder18 = (InjectionParameters) obj2;
                dependencyScope18.getClass();
                parametersHolder18.getClass();
                TaskDataSource taskDataSource4 = (TaskDataSource) dependencyScope18.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null);
                // Kind 17 is another single TaskDataSource consumer.
                return new TooltipLocalDataSource(taskDataSource4);
            case 18:
                DependencyScope dependencyScope19 = (DependencyScope) obj;
                InjectionParameters parametersHolder19 = (InjectionParameters) obj2;
                dependencyScope19.getClass();
                parametersHolder19.getClass();
                // Lookups run in order: TaskDataSource, CoroutineContextHolder, then Context.
                return new ResponseToneLocalDataSource((TaskDataSource) dependencyScope19.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (CoroutineContextHolder) dependencyScope19.get(KotlinReflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null), (Context) dependencyScope19.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null));
            case 19:
                DependencyScope dependencyScope20 = (DependencyScope) obj;
                InjectionParameters parametersHolder20 = (InjectionParameters) obj2;
                dependencyScope20.getClass();
                parametersHolder20.getClass();
                PreferenceHolder preferenceHolder = (PreferenceHolder) dependencyScope20.get(KotlinReflection.factory.getOrCreateKotlinClass(PreferenceHolder.class), null, null);
                // Kind 19 reads PreferenceHolder from the passed scope. DependencyFactory3 kind 21
                // fetches the same class from the root scope.
                return new FbBannerRepository(preferenceHolder);
            case 20:
                DependencyScope dependencyScope21 = (DependencyScope) obj;
                InjectionParameters parametersHolder21 = (InjectionParameters) obj2;
                dependencyScope21.getClass();
                parametersHolder21.getClass();
                // Kind 20 creates SettingsProvider from FirebaseRemoteConfigSource alone.
                return new SettingsProvider((FirebaseRemoteConfigSource) dependencyScope21.get(KotlinReflection.factory.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null));
            case 21:
                DependencyScope dependencyScope22 = (DependencyScope) obj;
                InjectionParameters parametersHolder22 = (InjectionParameters) obj2;
                dependencyScope22.getClass();
                parametersHolder22.getClass();
                // Kind 21 needs four bindings, resolved in order: ChatApiService, ChatServerApi,
                // FollowUpApi, then JsonCodec. All four must exist in the scope before
                // ChatRemoteDatasource is built.
                return new ChatRemoteDatasource((ChatApiService) dependencyScope22.get(KotlinReflection.factory.getOrCreateKotlinClass(ChatApiService.class), null, null), (ChatServerApi) dependencyScope22.get(KotlinReflection.factory.getOrCreateKotlinClass(ChatServerApi.class), null, null), (FollowUpApi) dependencyScope22.get(KotlinReflection.factory.getOrCreateKotlinClass(FollowUpApi.class), null, null), (JsonCodec) dependencyScope22.get(KotlinReflection.factory.getOrCreateKotlinClass(JsonCodec.class), null, null));
            case 22:
                DependencyScope dependencyScope23 = (DependencyScope) obj;
                InjectionParameters parametersHolder23 = (InjectionParameters) obj2;
                dependencyScope23.getClass();
                parametersHolder23.getClass();
                FileUploadApi fileUploadApi = (FileUploadApi) dependencyScope23.get(KotlinReflection.factory.getOrCreateKotlinClass(FileUploadApi.class), null, null);
                // Kind 22 needs only FileUploadApi.
                return new AttachFileRemoteDatasource(fileUploadApi);
            case 23:
                DependencyScope dependencyScope24 = (DependencyScope) obj;
                InjectionParameters parametersHolder24 = (InjectionParameters) obj2;
                dependencyScope24.getClass();
                parametersHolder24.getClass();
                ConfigApi configApi3 = (ConfigApi) dependencyScope24.get(KotlinReflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null);
                // Kinds 23 and 24 differ only in the class built; each takes a single ConfigApi.
                return new PromptRemoteConfigDatasource(configApi3);
            case 24:
                DependencyScope dependencyScope25 = (DependencyScope) obj;
                InjectionParameters parametersHolder25 = (InjectionParameters) obj2;
                dependencyScope25.getClass();
                parametersHolder25.getClass();
                ConfigApi configApi4 = (ConfigApi) dependencyScope25.get(KotlinReflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null);
                return new ImagePromptRemoteConfigDatasource(configApi4);
            case 25:
                DependencyScope dependencyScope26 = (DependencyScope) obj;
                InjectionParameters parametersHolder26 = (InjectionParameters) obj2;
                dependencyScope26.getClass();
                parametersHolder26.getClass();
                Context context3 = (Context) dependencyScope26.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                JsonCodec json2 = (JsonCodec) dependencyScope26.get(KotlinReflection.factory.getOrCreateKotlinClass(JsonCodec.class), null, null);
                RemoteImagePromptInserter remoteImagePromptInserter = (RemoteImagePromptInserter) dependencyScope26.get(KotlinReflection.factory.getOrCreateKotlinClass(RemoteImagePromptInserter.class), null, null);
                // Kind 25 has the same three-lookup shape as kind 11, with
                // RemoteImagePromptInserter in place of the config updater.
                return new ImagePromptsLocalSource(context3, json2, remoteImagePromptInserter);
            case 26:
                DependencyScope dependencyScope27 = (DependencyScope) obj;
                InjectionParameters parametersHolder27 = (InjectionParameters) obj2;
                dependencyScope27.getClass();
                parametersHolder27.getClass();
                // Kind 26 builds ActionDispatcher with no dependencies.
                return new ActionDispatcher();
            case 27:
                DependencyScope dependencyScope28 = (DependencyScope) obj;
                InjectionParameters parametersHolder28 = (InjectionParameters) obj2;
                dependencyScope28.getClass();
                parametersHolder28.getClass();
                // Kinds 27 and 28 each take only the scope's Context.
                return new GeniusImageManager((Context) dependencyScope28.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null));
            case 28:
                DependencyScope dependencyScope29 = (DependencyScope) obj;
                InjectionParameters parametersHolder29 = (InjectionParameters) obj2;
                dependencyScope29.getClass();
                parametersHolder29.getClass();
                return new GeniusReportSaver((Context) dependencyScope29.get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null));
            // Kind 29 and any value without its own case, including negatives, end here.
            default:
                DependencyScope dependencyScope30 = (DependencyScope) obj;
                InjectionParameters parametersHolder30 = (InjectionParameters) obj2;
                dependencyScope30.getClass();
                parametersHolder30.getClass();
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) dependencyScope30.get(KotlinReflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
                TaskDataSource taskDataSource5 = (TaskDataSource) dependencyScope30.get(KotlinReflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null);
                // CoroutineContextHolder is fetched before TaskDataSource, matching the order in
                // which the constructor receives them.
                return new GeniusPermissionManager(coroutineContextHolder, taskDataSource5);
        }
    }
}
