/*
 * Builds the app's dependency objects on request: OkHttp clients, HTTP API objects, repositories,
 * helpers and view models. A container calls invoke with a DependencyScope and a ParameterValues,
 * and the fixed factoryId sends the call to one private static builder. Each builder asks the
 * scope for its collaborators by Kotlin class, sometimes with a ClientTags or StringValue tag, and
 * passes them to a constructor. View-model builders also read values the caller supplies by
 * position. Some builders wrap lookups in synchronized Kotlin Lazy values, so those collaborators
 * are resolved only on first use. The only instance state is factoryId, which never changes after
 * construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.AccessTokenInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat.ChatSignInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVisibilityRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MetaRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.GeniusFbBannerRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.ImageGenerationFunctionDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.MetaPrefsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.AssistantsConfigRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.BannerRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta.MetaRemoteDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.TextToImageChatDelegate;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.OcrInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.EditImageViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper;

/**
 * Dependency definition factories; factoryId selects which one is built.
 */
public final class ServiceDefinitionFactory implements Function2 {
    /**
     * Set once by the constructor. It is the only thing that decides which object invoke builds,
     * so one instance of this class always yields the same kind of dependency.
     */
    public final int factoryId;

    /**
     * No range check is done here. Any int is accepted, and values outside 0 to 28 only show their
     * effect later, in invoke's default branch.
     */
    public ServiceDefinitionFactory(int i) {
        this.factoryId = i;
    }

    /**
     * Implements the raw two-argument Kotlin function: the first argument must be a
     * DependencyScope and the second a ParameterValues. The casts throw ClassCastException for
     * anything else. Each call runs the selected builder again, so nothing is cached at this
     * level.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids map one to one onto builders. For example, new ServiceDefinitionFactory(14) always
        // reaches createChatRepository, and id 25 reaches createMainActivityViewModel.
        switch (this.factoryId) {
            case 0:
                // Id 0 is the only branch that returns a bare OkHttpClient rather than an API
                // object, repository or view model.
                return createApiOkHttpClient((DependencyScope) obj, (ParameterValues) obj2);
            case 1:
                return createLocalApi((DependencyScope) obj, (ParameterValues) obj2);
            case 2:
                return createImageApi((DependencyScope) obj, (ParameterValues) obj2);
            case 3:
                return createBaseApi((DependencyScope) obj, (ParameterValues) obj2);
            case 4:
                return createBaseApiWithExtraTimeout((DependencyScope) obj, (ParameterValues) obj2);
            case 5:
                return createAuthApi((DependencyScope) obj, (ParameterValues) obj2);
            case 6:
                return createAuthRefreshApi((DependencyScope) obj, (ParameterValues) obj2);
            case 7:
                return createBannerRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 8:
                return createAssistantRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 9:
                return createSessionCache((DependencyScope) obj, (ParameterValues) obj2);
            case 10:
                return createBotChatRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 11:
                return createFirebaseRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 12:
                return createMetaRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 13:
                return createChatVisibilityRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 14:
                return createChatRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 15:
                return createSpeechRecognitionHelper((DependencyScope) obj, (ParameterValues) obj2);
            case 16:
                return createAlternateSpeechRecognitionHelper((DependencyScope) obj, (ParameterValues) obj2);
            case 17:
                return createTextToImageRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 18:
                return createOnboardingRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 19:
                return createFirstLaunchRepository((DependencyScope) obj, (ParameterValues) obj2);
            case 20:
                return createReviewManager((DependencyScope) obj, (ParameterValues) obj2);
            case 21:
                return createTrustedTimeProvider((DependencyScope) obj, (ParameterValues) obj2);
            case 22:
                return createSimpleService((DependencyScope) obj, (ParameterValues) obj2);
            case 23:
                return createOcrLoadingViewModel((DependencyScope) obj, (ParameterValues) obj2);
            case 24:
                return createHistoryViewModel((DependencyScope) obj, (ParameterValues) obj2);
            case 25:
                return createMainActivityViewModel((DependencyScope) obj, (ParameterValues) obj2);
            case 26:
                return createShareChatViewModel((DependencyScope) obj, (ParameterValues) obj2);
            case 27:
                return createHistoryChatViewModel((DependencyScope) obj, (ParameterValues) obj2);
            case 28:
                return createHistoryMenuViewModel((DependencyScope) obj, (ParameterValues) obj2);
            // Every id not matched above, including negative ids and any id from 29 upward, lands
            // here. So an id of 100 silently builds an EditImageViewModel instead of failing.
            default:
                return createEditImageViewModel((DependencyScope) obj, (ParameterValues) obj2);
        }
    }

    /**
     * Builds a client from three interceptors resolved from the scope and a 120-second setting
     * written through three builder members. It also creates a new client on every call, so any
     * sharing depends on how this id is registered.
     */
    private static OkHttpClient createApiOkHttpClient(DependencyScope scope, ParameterValues params) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every lookup in this class goes through the one static ClassReflection.factory. It turns
        // a Java class into the Kotlin class key that scope.get expects.
        ClassReflectionFactory reflection = ClassReflection.factory;
        // The interceptors are passed with no tag (third argument null), in the order access
        // token, user agent, then chat sign. Factories 3 and 4 pass them in the same order, so a
        // change here should be mirrored there.
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(AccessTokenInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(ChatSignInterceptor.class), null, null));
        // Every duration below is expressed in seconds. The 120 written here compares with 80 in
        // factories 3 and 4.
        TimeUnit unit = TimeUnit.SECONDS;
        // The same 120-second value goes to three builder members: c through a call, and z and x
        // through Util.b.
        builder.c(120L, unit);
        builder.z = Util.b(120L, unit);
        builder.x = Util.b(120L, unit);
        // The finished client carries the interceptors and durations set above. Changing one of
        // the three durations alone makes this client differ from the others in a way that is easy
        // to miss.
        return new OkHttpClient(builder);
    }

    /**
     * Builds an API object with two converter factories and the OkHttpClient registered under
     * ClientTags.OKHTTP. The result is returned as a plain Object, so callers must cast it to the
     * interface they expect.
     */
    private static Object createLocalApi(DependencyScope scope, ParameterValues params) {
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        // The base address is fixed to the local host in code rather than read from the scope,
        // unlike factories 3 and 4, which take theirs from the BASE_API_URL binding.
        apiBuilder.baseUrl("http://localhost/");
        // This is the builder's own list, not a copy. Adding to the local variable therefore
        // changes the builder directly, which is why no setter is called afterwards.
        ArrayList converterFactories = apiBuilder.converterFactories;
        // ResponseConverterFactory(2) is inserted first, ahead of the JSON factory. Of the API
        // factories in this class, only this one adds it.
        converterFactories.add(new ResponseConverterFactory(2));
        ClassReflectionFactory reflection = ClassReflection.factory;
        // The shared JsonFormat comes from the scope untagged. The JSON converter here therefore
        // uses the same serialization settings as every other API factory in this class.
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        // The JSON converter is made from that JsonFormat plus a media type built from the
        // application/json string, the same way as in factories 2 through 6.
        converterFactories.add(EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json")));
        // The OKHTTP tag picks one of several OkHttpClient bindings. Without it, the lookup would
        // ask for the untagged client, a different binding.
        apiBuilder.client((OkHttpClient) scope.get(reflection.getOrCreateKotlinClass(OkHttpClient.class), null, ClientTags.OKHTTP));
        // build runs only after the base address, the converters and the client are all set.
        // Moving it earlier would build an API object without them.
        return apiBuilder.build();
    }

    /**
     * Differs from factory 1 in two ways: it has only the JSON converter, with no
     * ResponseConverterFactory, and it uses the OkHttpClient registered under the image tag.
     */
    private static Object createImageApi(DependencyScope scope, ParameterValues params) {
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        apiBuilder.baseUrl("http://localhost/");
        ClassReflectionFactory reflection = ClassReflection.factory;
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        SerialConverterFactory converterFactory = EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json"));
        apiBuilder.converterFactories.add(converterFactory);
        // This tag is created here from a literal rather than taken from ClientTags. Renaming the
        // image client's tag elsewhere needs the same change in this string.
        StringValue qualifier = new StringValue("okhttp_image");
        apiBuilder.client((OkHttpClient) scope.get(reflection.getOrCreateKotlinClass(OkHttpClient.class), null, qualifier));
        return apiBuilder.build();
    }

    /**
     * Unlike factories 1 and 2, this builds its own OkHttpClient inline instead of resolving one
     * from the scope. Each call therefore produces a new client and a new ConnectionPool that are
     * not shared with other API objects.
     */
    private static Object createBaseApi(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        // The base address is a String binding told apart from other String bindings only by the
        // BASE_API_URL tag. Factory 12 resolves another String under CONTENT_ENV the same way.
        String baseUrl = (String) scope.get(reflection.getOrCreateKotlinClass(String.class), null, ClientTags.BASE_API_URL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Same interceptor trio and order as factory 0, resolved from the same untagged bindings.
        // The token and signing behaviour is therefore identical across the two clients.
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(AccessTokenInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(ChatSignInterceptor.class), null, null));
        // Here the duration is 80 seconds rather than 120. It goes to builder member b through a
        // call and to y and z through Util.b.
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(80L, unit);
        builder.y = Util.b(80L, unit);
        builder.z = Util.b(80L, unit);
        // A ConnectionPool built with the argument 3 replaces the builder's own pool. Because the
        // client is new on each call, this pool belongs to this API object alone.
        builder.b = new ConnectionPool(3);
        // The client is created before the API builder and does not come from the scope, so tagged
        // OkHttpClient bindings have no effect on this API object.
        OkHttpClient client = new OkHttpClient(builder);
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        apiBuilder.baseUrl(baseUrl);
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        SerialConverterFactory converterFactory = EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json"));
        apiBuilder.converterFactories.add(converterFactory);
        // The client is set by assigning callFactory directly rather than through client() as in
        // factories 1, 2, 5 and 6. Either way, this OkHttpClient makes the calls.
        apiBuilder.callFactory = client;
        return apiBuilder.build();
    }

    /**
     * Body matches factory 3 except for one extra line: builder.w also receives the 80-second
     * value. That single member is the only difference between the two clients.
     */
    private static Object createBaseApiWithExtraTimeout(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        String baseUrl = (String) scope.get(reflection.getOrCreateKotlinClass(String.class), null, ClientTags.BASE_API_URL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(AccessTokenInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(UserAgentInterceptor.class), null, null));
        builder.a((Interceptor) scope.get(reflection.getOrCreateKotlinClass(ChatSignInterceptor.class), null, null));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(80L, unit);
        builder.y = Util.b(80L, unit);
        builder.z = Util.b(80L, unit);
        // This is the one extra setting compared with createBaseApi. Dropping it makes the two
        // factories produce identically configured clients.
        builder.w = Util.b(80L, unit);
        builder.b = new ConnectionPool(3);
        OkHttpClient client = new OkHttpClient(builder);
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        apiBuilder.baseUrl(baseUrl);
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        SerialConverterFactory converterFactory = EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json"));
        apiBuilder.converterFactories.add(converterFactory);
        apiBuilder.callFactory = client;
        return apiBuilder.build();
    }

    /**
     * Uses a fixed backend address from a literal, not the BASE_API_URL binding, and the client
     * tagged AUTH_OKHTTP.
     */
    private static Object createAuthApi(DependencyScope scope, ParameterValues params) {
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        apiBuilder.baseUrl("https://api.assistant-backend.example");
        ClassReflectionFactory reflection = ClassReflection.factory;
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        SerialConverterFactory converterFactory = EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json"));
        apiBuilder.converterFactories.add(converterFactory);
        // The AUTH_OKHTTP tag is what makes this API object differ from factory 6, which shares
        // the same address and converter setup.
        apiBuilder.client((OkHttpClient) scope.get(reflection.getOrCreateKotlinClass(OkHttpClient.class), null, ClientTags.AUTH_OKHTTP));
        return apiBuilder.build();
    }

    /**
     * Same address, converter and structure as factory 5. The only difference is that requests go
     * through the client registered under AUTH_REFRESH_TOKEN_OKHTTP.
     */
    private static Object createAuthRefreshApi(DependencyScope scope, ParameterValues params) {
        HttpApiBuilder apiBuilder = new HttpApiBuilder();
        apiBuilder.baseUrl("https://api.assistant-backend.example");
        ClassReflectionFactory reflection = ClassReflection.factory;
        JsonFormat json = (JsonFormat) scope.get(reflection.getOrCreateKotlinClass(JsonFormat.class), null, null);
        SerialConverterFactory converterFactory = EntityMappers.createRequestBody(json, MediaType.Companion.a("application/json"));
        apiBuilder.converterFactories.add(converterFactory);
        // Swapping this tag with AUTH_OKHTTP would send refresh calls through the other auth
        // client, because nothing else in the two factories differs.
        apiBuilder.client((OkHttpClient) scope.get(reflection.getOrCreateKotlinClass(OkHttpClient.class), null, ClientTags.AUTH_REFRESH_TOKEN_OKHTTP));
        return apiBuilder.build();
    }

    /**
     * Resolves five collaborators untagged from the scope and gets the Context through n.j rather
     * than a typed lookup.
     */
    private static GeniusFbBannerRepository createBannerRepository(DependencyScope scope, ParameterValues params) {
        // The Context comes from n.j given the scope. factories 14 and 20 use the same call, while
        // factories 8 and 15 ask the scope for Context.class directly.
        Context context = androidx.datastore.preferences.protobuf.n.j(scope);
        ClassReflectionFactory reflection = ClassReflection.factory;
        BannerRemoteDatasource bannerRemoteDatasource = (BannerRemoteDatasource) scope.get(reflection.getOrCreateKotlinClass(BannerRemoteDatasource.class), null, null);
        BannerConfigProvider bannerConfigProvider = (BannerConfigProvider) scope.get(reflection.getOrCreateKotlinClass(BannerConfigProvider.class), null, null);
        FbBannerRepository fbBannerRepository = (FbBannerRepository) scope.get(reflection.getOrCreateKotlinClass(FbBannerRepository.class), null, null);
        ChatRepositoryHelper chatRepositoryHelper = (ChatRepositoryHelper) scope.get(reflection.getOrCreateKotlinClass(ChatRepositoryHelper.class), null, null);
        OnboardingLocalDataSource onboardingLocalDataSource = (OnboardingLocalDataSource) scope.get(reflection.getOrCreateKotlinClass(OnboardingLocalDataSource.class), null, null);
        // Constructor arguments are positional. The order context, remote datasource, config
        // provider, fb repository, chat helper, onboarding source must match the
        // GeniusFbBannerRepository constructor.
        return new GeniusFbBannerRepository(context, bannerRemoteDatasource, bannerConfigProvider, fbBannerRepository, chatRepositoryHelper, onboardingLocalDataSource);
    }

    /**
     * All nine collaborators are resolved eagerly and untagged at construction time. Each one must
     * therefore be resolvable from the scope before this repository can exist.
     */
    private static GeniusAssistantRepository createAssistantRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new GeniusAssistantRepository((Context) scope.get(reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineContextHolder) scope.get(reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null), (AssistantsConfigLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(AssistantsConfigLocalDatasource.class), null, null), (AssistantsConfigRemoteDatasource) scope.get(reflection.getOrCreateKotlinClass(AssistantsConfigRemoteDatasource.class), null, null), (CustomAssistantsLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(CustomAssistantsLocalDatasource.class), null, null), (ChatsLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatsLocalDatasource.class), null, null), (ApiManagerRef) scope.get(reflection.getOrCreateKotlinClass(ApiManagerRef.class), null, null), (ContentLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ContentLocalDatasource.class), null, null), (RemoteLimitConfigSource) scope.get(reflection.getOrCreateKotlinClass(RemoteLimitConfigSource.class), null, null));
    }

    /**
     * Takes nothing from the scope or params and returns a new SessionCache on each call. Whether
     * callers share one instance depends on how this id is registered.
     */
    private static SessionCache createSessionCache(DependencyScope scope, ParameterValues params) {
        return new SessionCache();
    }

    /**
     * Resolves all five collaborators eagerly, with no tags and no caller parameters.
     */
    private static GeniusBotChatRepository createBotChatRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new GeniusBotChatRepository((ChatsLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatsLocalDatasource.class), null, null), (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null), (ImageGenerator) scope.get(reflection.getOrCreateKotlinClass(ImageGenerator.class), null, null), (ConfigProvider) scope.get(reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (FirstLaunchLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(FirstLaunchLocalDatasource.class), null, null));
    }

    /**
     * Combines the remote-config source and PreferenceHolder, both looked up untagged.
     */
    private static FirebaseRepository createFirebaseRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new FirebaseRepository((FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null), (PreferenceHolder) scope.get(reflection.getOrCreateKotlinClass(PreferenceHolder.class), null, null));
    }

    /**
     * The third argument is the String bound under CONTENT_ENV. Resolving String without that tag
     * would target a different binding, such as an untagged one.
     */
    private static MetaRepository createMetaRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new MetaRepository((MetaRemoteDatasource) scope.get(reflection.getOrCreateKotlinClass(MetaRemoteDatasource.class), null, null), (MetaPrefsDataSource) scope.get(reflection.getOrCreateKotlinClass(MetaPrefsDataSource.class), null, null), (String) scope.get(reflection.getOrCreateKotlinClass(String.class), null, ClientTags.CONTENT_ENV));
    }

    /**
     * Has no dependencies, so scope and params are ignored and a new instance is returned each
     * call.
     */
    private static ChatVisibilityRepository createChatVisibilityRepository(DependencyScope scope, ParameterValues params) {
        return new ChatVisibilityRepository();
    }

    /**
     * Resolves seven collaborators at once and defers forty-two more through Lazy wrappers. Eager
     * ones must exist when the repository is built. The deferred ones are looked up only when the
     * repository first reads them, so their failures surface later.
     */
    private static ChatRepository createChatRepository(DependencyScope scope, ParameterValues params) {
        // Context is obtained through n.j, like factories 7 and 20, not by resolving
        // Context.class.
        Context context = androidx.datastore.preferences.protobuf.n.j(scope);
        ClassReflectionFactory reflection = ClassReflection.factory;
        CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scope.get(reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
        ChatMessagesLocalDatasource chatMessagesLocalDatasource = (ChatMessagesLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatMessagesLocalDatasource.class), null, null);
        ChatsLocalDatasource chatsLocalDatasource = (ChatsLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatsLocalDatasource.class), null, null);
        FirebaseRemoteConfigSource firebaseRemoteConfigSource = (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null);
        Database database = (Database) scope.get(reflection.getOrCreateKotlinClass(Database.class), null, null);
        ImageGenerator imageGenerator = (ImageGenerator) scope.get(reflection.getOrCreateKotlinClass(ImageGenerator.class), null, null);
        // SYNCHRONIZED means each Lazy runs its lookup at most once, even when several threads
        // read it first at the same moment. Later reads return the cached object.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each Lazy wraps a lookup object holding the scope and an index. RepositoryLookup uses
        // every index from 0 to 29, but in argument order they start 1, 12, 23, 27, 28, 29 rather
        // than counting up.
        Lazy lazy = LazyKt.lazy(mode, new RepositoryLookup(scope, 1));
        Lazy lazy1 = LazyKt.lazy(mode, new RepositoryLookup(scope, 12));
        Lazy lazy2 = LazyKt.lazy(mode, new RepositoryLookup(scope, 23));
        Lazy lazy3 = LazyKt.lazy(mode, new RepositoryLookup(scope, 27));
        Lazy lazy4 = LazyKt.lazy(mode, new RepositoryLookup(scope, 28));
        Lazy lazy5 = LazyKt.lazy(mode, new RepositoryLookup(scope, 29));
        // ExtraRepositoryLookup contributes indexes 0, 1 and 2. They sit between the first six
        // RepositoryLookup values and the FeatureRepositoryLookup group in the argument list.
        Lazy lazy6 = LazyKt.lazy(mode, new ExtraRepositoryLookup(scope, 0));
        Lazy lazy7 = LazyKt.lazy(mode, new ExtraRepositoryLookup(scope, 1));
        Lazy lazy8 = LazyKt.lazy(mode, new ExtraRepositoryLookup(scope, 2));
        // FeatureRepositoryLookup supplies the nine consecutive indexes 21 through 29, passed in
        // ascending order.
        Lazy lazy9 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 21));
        Lazy lazy10 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 22));
        Lazy lazy11 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 23));
        Lazy lazy12 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 24));
        Lazy lazy13 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 25));
        Lazy lazy14 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 26));
        Lazy lazy15 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 27));
        Lazy lazy16 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 28));
        Lazy lazy17 = LazyKt.lazy(mode, new FeatureRepositoryLookup(scope, 29));
        // The remaining RepositoryLookup indexes follow in ascending order with 1, 12 and 23
        // skipped, because those were already used above. Reusing an index would give two
        // constructor slots the same kind of lookup.
        Lazy lazy18 = LazyKt.lazy(mode, new RepositoryLookup(scope, 0));
        Lazy lazy19 = LazyKt.lazy(mode, new RepositoryLookup(scope, 2));
        Lazy lazy20 = LazyKt.lazy(mode, new RepositoryLookup(scope, 3));
        Lazy lazy21 = LazyKt.lazy(mode, new RepositoryLookup(scope, 4));
        Lazy lazy22 = LazyKt.lazy(mode, new RepositoryLookup(scope, 5));
        Lazy lazy23 = LazyKt.lazy(mode, new RepositoryLookup(scope, 6));
        Lazy lazy24 = LazyKt.lazy(mode, new RepositoryLookup(scope, 7));
        Lazy lazy25 = LazyKt.lazy(mode, new RepositoryLookup(scope, 8));
        Lazy lazy26 = LazyKt.lazy(mode, new RepositoryLookup(scope, 9));
        Lazy lazy27 = LazyKt.lazy(mode, new RepositoryLookup(scope, 10));
        Lazy lazy28 = LazyKt.lazy(mode, new RepositoryLookup(scope, 11));
        Lazy lazy29 = LazyKt.lazy(mode, new RepositoryLookup(scope, 13));
        Lazy lazy30 = LazyKt.lazy(mode, new RepositoryLookup(scope, 14));
        Lazy lazy31 = LazyKt.lazy(mode, new RepositoryLookup(scope, 15));
        Lazy lazy32 = LazyKt.lazy(mode, new RepositoryLookup(scope, 16));
        Lazy lazy33 = LazyKt.lazy(mode, new RepositoryLookup(scope, 17));
        Lazy lazy34 = LazyKt.lazy(mode, new RepositoryLookup(scope, 18));
        Lazy lazy35 = LazyKt.lazy(mode, new RepositoryLookup(scope, 19));
        Lazy lazy36 = LazyKt.lazy(mode, new RepositoryLookup(scope, 20));
        Lazy lazy37 = LazyKt.lazy(mode, new RepositoryLookup(scope, 21));
        Lazy lazy38 = LazyKt.lazy(mode, new RepositoryLookup(scope, 22));
        Lazy lazy39 = LazyKt.lazy(mode, new RepositoryLookup(scope, 24));
        Lazy lazy40 = LazyKt.lazy(mode, new RepositoryLookup(scope, 25));
        Lazy lazy41 = LazyKt.lazy(mode, new RepositoryLookup(scope, 26));
        // Arguments are positional. Reordering the lazy variables, or changing the index inside
        // one lookup, silently hands the repository a different dependency in that slot, with no
        // compile error since every slot is typed Lazy.
        return new ChatRepository(context, coroutineContextHolder, chatMessagesLocalDatasource, chatsLocalDatasource,
                firebaseRemoteConfigSource, database, imageGenerator, lazy, lazy1, lazy2, lazy3, lazy4, lazy5, lazy6,
                lazy7, lazy8, lazy9, lazy10, lazy11, lazy12, lazy13, lazy14, lazy15, lazy16, lazy17, lazy18, lazy19,
                lazy20, lazy21, lazy22, lazy23, lazy24, lazy25, lazy26, lazy27, lazy28, lazy29, lazy30, lazy31,
                lazy32, lazy33, lazy34, lazy35, lazy36, lazy37, lazy38, lazy39, lazy40, lazy41);
    }

    /**
     * Builds a SpeechRecognitionHelper from the untagged HttpClientProvider and Context. A new
     * helper is made on every call.
     */
    private static SpeechRecognitionHelper createSpeechRecognitionHelper(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        HttpClientProvider httpClientProvider = (HttpClientProvider) scope.get(reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null);
        Context context = (Context) scope.get(reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new SpeechRecognitionHelper(httpClientProvider, context);
    }

    /**
     * Body is the same as factory 15: same two lookups, same constructor. The two ids yield
     * separate but identically built helpers, told apart only by how each id is registered.
     */
    private static SpeechRecognitionHelper createAlternateSpeechRecognitionHelper(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        HttpClientProvider httpClientProvider = (HttpClientProvider) scope.get(reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null);
        Context context = (Context) scope.get(reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new SpeechRecognitionHelper(httpClientProvider, context);
    }

    /**
     * Every collaborator here, including the image and text generators, the delegates and
     * SyncHistoryManager, is resolved eagerly and untagged. Constructor order is positional and
     * must match TextToImageRepository exactly.
     */
    private static TextToImageRepository createTextToImageRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new TextToImageRepository((ChatMessagesLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatMessagesLocalDatasource.class), null, null), (TextToImageRemoteDataSource) scope.get(reflection.getOrCreateKotlinClass(TextToImageRemoteDataSource.class), null, null), (ChatsLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(ChatsLocalDatasource.class), null, null), (ChatListItemsSource) scope.get(reflection.getOrCreateKotlinClass(ChatListItemsSource.class), null, null), (Database) scope.get(reflection.getOrCreateKotlinClass(Database.class), null, null), (AnalyticsTracker) scope.get(reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ApiKeyStore) scope.get(reflection.getOrCreateKotlinClass(ApiKeyStore.class), null, null), (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null), (ImageGenerator) scope.get(reflection.getOrCreateKotlinClass(ImageGenerator.class), null, null), (TextGenerator) scope.get(reflection.getOrCreateKotlinClass(TextGenerator.class), null, null), (RemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null), (ModelConfigSource) scope.get(reflection.getOrCreateKotlinClass(ModelConfigSource.class), null, null), (ApiClient) scope.get(reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (TrendCollectionRepository) scope.get(reflection.getOrCreateKotlinClass(TrendCollectionRepository.class), null, null), (SyncHistoryManager) scope.get(reflection.getOrCreateKotlinClass(SyncHistoryManager.class), null, null), (ImageGenerationFunctionDelegate) scope.get(reflection.getOrCreateKotlinClass(ImageGenerationFunctionDelegate.class), null, null), (TextToImageChatDelegate) scope.get(reflection.getOrCreateKotlinClass(TextToImageChatDelegate.class), null, null), (ContentFeatureSource) scope.get(reflection.getOrCreateKotlinClass(ContentFeatureSource.class), null, null), (AnalyticsProvider) scope.get(reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null));
    }

    /**
     * Wires the onboarding local source together with BillingRepository and the coroutine holder,
     * all untagged.
     */
    private static OnboardingRepository createOnboardingRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new OnboardingRepository((CoroutineContextHolder) scope.get(reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null), (OnboardingLocalDataSource) scope.get(reflection.getOrCreateKotlinClass(OnboardingLocalDataSource.class), null, null), (BillingRepository) scope.get(reflection.getOrCreateKotlinClass(BillingRepository.class), null, null));
    }

    /**
     * Needs only the first-launch local source and the ApiClient.
     */
    private static GeniusFirstLaunchRepository createFirstLaunchRepository(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new GeniusFirstLaunchRepository((FirstLaunchLocalDatasource) scope.get(reflection.getOrCreateKotlinClass(FirstLaunchLocalDatasource.class), null, null), (ApiClient) scope.get(reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Builds a b from a PlayReviewConnector created over a Context. The Context comes from n.j
     * rather than a typed scope lookup.
     */
    private static com.google.android.play.core.review.b createReviewManager(DependencyScope scope, ParameterValues params) {
        Context context = androidx.datastore.preferences.protobuf.n.j(scope);
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when one is available, and falls back to the Context itself
        // when getApplicationContext() returns null. For example, a Context whose
        // getApplicationContext() is null goes to the connector directly.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        // The connector receives the context chosen above, and the returned b is built from this
        // connector alone.
        PlayReviewConnector connector = new PlayReviewConnector(reviewContext);
        return new com.google.android.play.core.review.b(connector);
    }

    /**
     * Takes the Application binding, not a generic Context, plus the shared coroutine holder.
     */
    private static TrustedTimeProvider createTrustedTimeProvider(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new TrustedTimeProvider((Application) scope.get(reflection.getOrCreateKotlinClass(Application.class), null, null), (CoroutineContextHolder) scope.get(reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null));
    }

    /**
     * Like factories 9 and 13, uses no lookups and returns a new SimpleService on each call.
     */
    private static SimpleService createSimpleService(DependencyScope scope, ParameterValues params) {
        return new SimpleService();
    }

    /**
     * Caller parameter 0 must be a String and becomes the first constructor argument. The rest are
     * untagged scope lookups. A call that supplies no parameter at index 0 cannot build this view
     * model.
     */
    private static OcrLoadingViewModel createOcrLoadingViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new OcrLoadingViewModel((String) params.get(0, reflection.getOrCreateKotlinClass(String.class)), (ChatRequestAnalytics) scope.get(reflection.getOrCreateKotlinClass(ChatRequestAnalytics.class), null, null), (OcrInteractor) scope.get(reflection.getOrCreateKotlinClass(OcrInteractor.class), null, null), (OcrProcessor) scope.get(reflection.getOrCreateKotlinClass(OcrProcessor.class), null, null), (ReviewManager) scope.get(reflection.getOrCreateKotlinClass(ReviewManager.class), null, null), (HapticsSettings) scope.get(reflection.getOrCreateKotlinClass(HapticsSettings.class), null, null));
    }

    /**
     * Takes no caller parameters. Every one of its collaborators is resolved eagerly and untagged
     * when the view model is created, so a missing binding fails at creation rather than on first
     * use.
     */
    private static HistoryViewModel createHistoryViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new HistoryViewModel((GeniusHistoryInteractor) scope.get(reflection.getOrCreateKotlinClass(GeniusHistoryInteractor.class), null, null), (ApiClient) scope.get(reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PromptRepository) scope.get(reflection.getOrCreateKotlinClass(PromptRepository.class), null, null), (Analytics) scope.get(reflection.getOrCreateKotlinClass(Analytics.class), null, null), (BannerTracking) scope.get(reflection.getOrCreateKotlinClass(BannerTracking.class), null, null), (GeniusBotChatRepository) scope.get(reflection.getOrCreateKotlinClass(GeniusBotChatRepository.class), null, null), (HistoryChatsSource) scope.get(reflection.getOrCreateKotlinClass(HistoryChatsSource.class), null, null), (GeniusReferralsInteractor) scope.get(reflection.getOrCreateKotlinClass(GeniusReferralsInteractor.class), null, null), (ConfigProvider) scope.get(reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (MusicGenerationInteractor) scope.get(reflection.getOrCreateKotlinClass(MusicGenerationInteractor.class), null, null), (HistoryPaywallSource) scope.get(reflection.getOrCreateKotlinClass(HistoryPaywallSource.class), null, null), (ProPlateUseCase) scope.get(reflection.getOrCreateKotlinClass(ProPlateUseCase.class), null, null), (HistoryPromoSource) scope.get(reflection.getOrCreateKotlinClass(HistoryPromoSource.class), null, null), (AppLauncher) scope.get(reflection.getOrCreateKotlinClass(AppLauncher.class), null, null), (SyncHistoryManager) scope.get(reflection.getOrCreateKotlinClass(SyncHistoryManager.class), null, null), (HistoryStore) scope.get(reflection.getOrCreateKotlinClass(HistoryStore.class), null, null), (CheckChatLockedUseCase) scope.get(reflection.getOrCreateKotlinClass(CheckChatLockedUseCase.class), null, null), (ChatDataSource) scope.get(reflection.getOrCreateKotlinClass(ChatDataSource.class), null, null), (MessageManagerInteractor) scope.get(reflection.getOrCreateKotlinClass(MessageManagerInteractor.class), null, null), (TrendTracker) scope.get(reflection.getOrCreateKotlinClass(TrendTracker.class), null, null), (HistorySyncSource) scope.get(reflection.getOrCreateKotlinClass(HistorySyncSource.class), null, null), (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null), (MessageRepository) scope.get(reflection.getOrCreateKotlinClass(MessageRepository.class), null, null), (PreferenceHolder) scope.get(reflection.getOrCreateKotlinClass(PreferenceHolder.class), null, null), (HistorySettingsSource) scope.get(reflection.getOrCreateKotlinClass(HistorySettingsSource.class), null, null));
    }

    /**
     * Reads a SavedStateHandle from caller parameter 0 and the Application through n.i. It then
     * defers thirty-two further dependencies through synchronized Lazy wrappers, so almost nothing
     * beyond those two is resolved when the view model is built.
     */
    private static MainActivityViewModel createMainActivityViewModel(DependencyScope scope, ParameterValues params) {
        // The SavedStateHandle must be supplied by the caller at position 0. It is not looked up
        // from the scope.
        SavedStateHandle handle = (SavedStateHandle) params.get(0, ClassReflection.factory.getOrCreateKotlinClass(SavedStateHandle.class));
        // Application comes from n.i given the scope, while factory 21 resolves Application.class
        // from the scope directly.
        Application application = androidx.datastore.preferences.protobuf.n.i(scope);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Lookups come from two helper classes, each keyed by an index. ViewModelDependencyLookup
        // here uses 12 through 29, and ExtraViewModelDependencyLookup uses 0 through 12. The two
        // ranges are separate, so equal numbers in different classes are unrelated.
        Lazy lazy = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 21));
        Lazy lazy1 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 2));
        Lazy lazy2 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 6));
        Lazy lazy3 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 7));
        Lazy lazy4 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 8));
        Lazy lazy5 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 9));
        Lazy lazy6 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 10));
        Lazy lazy7 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 11));
        Lazy lazy8 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 12));
        Lazy lazy9 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 12));
        Lazy lazy10 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 13));
        Lazy lazy11 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 14));
        // This tagged lookup stands apart from the index-based ones. QualifiedDependencyLookup
        // gets the scope, this tag and 0, so the dependency it yields is chosen by the tag rather
        // than by an index alone.
        StringValue qualifier = ClientTags.SPEECH_RECOGNITION_WHISPER;
        // Passed as the fifteenth Lazy, lazy12, so the tagged dependency occupies that constructor
        // slot.
        Lazy lazy12 = LazyKt.lazy(mode, new QualifiedDependencyLookup(scope, qualifier, 0));
        Lazy lazy13 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 15));
        Lazy lazy14 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 16));
        Lazy lazy15 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 17));
        Lazy lazy16 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 18));
        Lazy lazy17 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 19));
        Lazy lazy18 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 20));
        Lazy lazy19 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 22));
        Lazy lazy20 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 23));
        Lazy lazy21 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 24));
        Lazy lazy22 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 25));
        Lazy lazy23 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 26));
        Lazy lazy24 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 27));
        Lazy lazy25 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 28));
        Lazy lazy26 = LazyKt.lazy(mode, new ViewModelDependencyLookup(scope, 29));
        // These last five extra lookups, indexes 0, 1, 3, 4 and 5, fill the final constructor
        // positions, after every ViewModelDependencyLookup.
        Lazy lazy27 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 0));
        Lazy lazy28 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 1));
        Lazy lazy29 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 3));
        Lazy lazy30 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 4));
        Lazy lazy31 = LazyKt.lazy(mode, new ExtraViewModelDependencyLookup(scope, 5));
        // Order is positional and differs from declaration order: lazy26, index 29, is passed
        // right after lazy13, ahead of lazy14. Reordering these to look tidy would feed the wrong
        // dependency to those constructor slots.
        return new MainActivityViewModel(application, handle, lazy, lazy1, lazy2, lazy3, lazy4, lazy5, lazy6, lazy7,
                lazy8, lazy9, lazy10, lazy11, lazy12, lazy13, lazy26, lazy14, lazy15, lazy16, lazy17, lazy18, lazy19,
                lazy20, lazy21, lazy22, lazy23, lazy24, lazy25, lazy27, lazy28, lazy29, lazy30, lazy31);
    }

    /**
     * Caller parameters are read by position: index 0 as a Number unboxed with longValue(), so any
     * Number type works, and index 1 as a ShareChatSource. If index 0 yielded null, the unboxing
     * call would throw NullPointerException.
     */
    private static ShareChatViewModel createShareChatViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new ShareChatViewModel(((Number) params.get(0, reflection.getOrCreateKotlinClass(Long.class))).longValue(), (ShareChatSource) params.get(1, reflection.getOrCreateKotlinClass(ShareChatSource.class)), (SyncHistoryManager) scope.get(reflection.getOrCreateKotlinClass(SyncHistoryManager.class), null, null), (SettingsStore) scope.get(reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }

    /**
     * Caller parameter 0 must be a HistoryChatData. Every other collaborator, including the UI
     * mappers, is resolved eagerly and untagged, unlike ChatRepository and MainActivityViewModel,
     * which defer theirs through Lazy.
     */
    private static HistoryChatViewModel createHistoryChatViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new HistoryChatViewModel((HistoryChatData) params.get(0, reflection.getOrCreateKotlinClass(HistoryChatData.class)), (GeniusHistoryInteractor) scope.get(reflection.getOrCreateKotlinClass(GeniusHistoryInteractor.class), null, null), (BannerTracking) scope.get(reflection.getOrCreateKotlinClass(BannerTracking.class), null, null), (CoroutineContextHolder) scope.get(reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null), (ReviewManager) scope.get(reflection.getOrCreateKotlinClass(ReviewManager.class), null, null), (CheckChatLockedUseCase) scope.get(reflection.getOrCreateKotlinClass(CheckChatLockedUseCase.class), null, null), (ChatRequestAnalytics) scope.get(reflection.getOrCreateKotlinClass(ChatRequestAnalytics.class), null, null), (ChatGenerationRepository) scope.get(reflection.getOrCreateKotlinClass(ChatGenerationRepository.class), null, null), (NegativeFeedbackRepository) scope.get(reflection.getOrCreateKotlinClass(NegativeFeedbackRepository.class), null, null), (GeniusBotChatRepository) scope.get(reflection.getOrCreateKotlinClass(GeniusBotChatRepository.class), null, null), (ChatDataSource) scope.get(reflection.getOrCreateKotlinClass(ChatDataSource.class), null, null), (GeniusReviewManager) scope.get(reflection.getOrCreateKotlinClass(GeniusReviewManager.class), null, null), (SyncHistoryManager) scope.get(reflection.getOrCreateKotlinClass(SyncHistoryManager.class), null, null), (TrendFilter) scope.get(reflection.getOrCreateKotlinClass(TrendFilter.class), null, null), (SuperChatModeCollector) scope.get(reflection.getOrCreateKotlinClass(SuperChatModeCollector.class), null, null), (MessageManagerInteractor) scope.get(reflection.getOrCreateKotlinClass(MessageManagerInteractor.class), null, null), (SettingsStore) scope.get(reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (MapParallelProcessor) scope.get(reflection.getOrCreateKotlinClass(MapParallelProcessor.class), null, null), (BotMessageUiMapper) scope.get(reflection.getOrCreateKotlinClass(BotMessageUiMapper.class), null, null), (AssistantRepository2) scope.get(reflection.getOrCreateKotlinClass(AssistantRepository2.class), null, null), (TextToImageSettingsRepository) scope.get(reflection.getOrCreateKotlinClass(TextToImageSettingsRepository.class), null, null), (GetTextToImageWelcomePreviewsUseCase) scope.get(reflection.getOrCreateKotlinClass(GetTextToImageWelcomePreviewsUseCase.class), null, null), (ChatTypeChecker) scope.get(reflection.getOrCreateKotlinClass(ChatTypeChecker.class), null, null), (ApiClient) scope.get(reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PhotoCasesUiMapper) scope.get(reflection.getOrCreateKotlinClass(PhotoCasesUiMapper.class), null, null), (DocMasterUiMapper) scope.get(reflection.getOrCreateKotlinClass(DocMasterUiMapper.class), null, null), (WebSearchMessageUiMapper) scope.get(reflection.getOrCreateKotlinClass(WebSearchMessageUiMapper.class), null, null), (ChatMessageUiMapper) scope.get(reflection.getOrCreateKotlinClass(ChatMessageUiMapper.class), null, null), (TTIMessageUiMapper) scope.get(reflection.getOrCreateKotlinClass(TTIMessageUiMapper.class), null, null), (ContentFeatureSource) scope.get(reflection.getOrCreateKotlinClass(ContentFeatureSource.class), null, null), (AnalyticsProvider) scope.get(reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null), (HistoryChatFeatureSource) scope.get(reflection.getOrCreateKotlinClass(HistoryChatFeatureSource.class), null, null), (SourceHolder) scope.get(reflection.getOrCreateKotlinClass(SourceHolder.class), null, null));
    }

    /**
     * Parameter 0 is read as a Number and converted to long with longValue(), as in factory 26.
     * Here it is the only caller-supplied value, followed by two untagged lookups.
     */
    private static HistoryMenuViewModel createHistoryMenuViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new HistoryMenuViewModel(((Number) params.get(0, reflection.getOrCreateKotlinClass(Long.class))).longValue(), (ChatDataSource) scope.get(reflection.getOrCreateKotlinClass(ChatDataSource.class), null, null), (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null));
    }

    /**
     * This builder is reached by id 29 and by every other id that has no case of its own.
     * Parameter 0 must be an EditImageDto, and the remaining collaborators are eager, untagged
     * lookups.
     */
    private static EditImageViewModel createEditImageViewModel(DependencyScope scope, ParameterValues params) {
        ClassReflectionFactory reflection = ClassReflection.factory;
        return new EditImageViewModel((EditImageDto) params.get(0, reflection.getOrCreateKotlinClass(EditImageDto.class)), (ImageGenerator) scope.get(reflection.getOrCreateKotlinClass(ImageGenerator.class), null, null), (ChatListItemsSource) scope.get(reflection.getOrCreateKotlinClass(ChatListItemsSource.class), null, null), (HapticsSettings) scope.get(reflection.getOrCreateKotlinClass(HapticsSettings.class), null, null), (ApiKeyStore) scope.get(reflection.getOrCreateKotlinClass(ApiKeyStore.class), null, null), (ChatRequestAnalytics) scope.get(reflection.getOrCreateKotlinClass(ChatRequestAnalytics.class), null, null), (ApiClient) scope.get(reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (FirebaseRemoteConfigSource) scope.get(reflection.getOrCreateKotlinClass(FirebaseRemoteConfigSource.class), null, null));
    }
}
