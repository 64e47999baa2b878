/*
 * Builds the app's HTTP stack in layers. One shared Json instance serves every converter.
 * Interceptors are singles, so the same objects sit in several clients. Named OkHttp clients
 * differ by interceptor chain, signing key and timeouts, and each named Retrofit pairs a base URL
 * with one of those clients. API interfaces are created from the Retrofit matching their backend,
 * and remote data sources and the history sync sit on top. Qualifiers decide which client and base
 * URL a service gets: the token API uses the refresh-token client, whose chain does not include
 * the access-token interceptor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteChatMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.ChatAnswerService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FileApiServiceImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.AccessTokenInterceptor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.RefreshTokenInterceptor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat.ChatSignInterceptor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta.MetaRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.TaskRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.ReferralsRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.UserInfoRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.AndroidKeyStoreHelper
import unnamed.AnonymousTokenInterceptor
import unnamed.AppLauncher
import unnamed.ArchiveDownloadApi
import unnamed.AudioDownloadApi
import unnamed.ChatHistoryApi
import unnamed.ChatApiService
import unnamed.FollowUpApi
import unnamed.CreditsSource
import unnamed.FileApiService
import unnamed.ChatServerApi
import unnamed.ReferralApi
import unnamed.TaskApi
import unnamed.TransliteratorHolder
import unnamed.UsageInfoApi
import unnamed.CoroutineContextHolder
import unnamed.ErrorMapper
import unnamed.HttpErrorParser
import unnamed.AuthApi
import unnamed.ConfigApi
import unnamed.GestureOwner
import unnamed.MetaApi
import unnamed.SignatureInterceptor
import unnamed.UserAgentInterceptor

/**
 * A backend base URL: the literal, or, when the "app.backend.origin" system property is set (the
 * tests and the start command set it to the backend stand-in), the same path on that origin.
 */
fun backendUrl(literal: String): String {
    // When the property is unset, getProperty returns null and the literal comes back unchanged.
    val origin = System.getProperty("app.backend.origin") ?: return literal
    val rest = literal.substringAfter("://")
    return origin.trimEnd('/') + (if ('/' in rest) "/" + rest.substringAfter("/") else "")
}

/**
 * Combined with a resolved dependency into the GestureOwner that both auth clients' signature
 * interceptors use.
 */
private const val AUTH_KEY = "MIGfMA0GCShAWHa2MNSMSFMXZ8DALOZRkWVKfAAdspAQBeW+io7DlN4IVUXyiO82/YlQCcJBM2c1x0upKqnEH8mFK5CMy/y2mlQWrdCuOCgW+qsCsqJ/MsEl8udHPq4J1hu/nKenL9buelNcyDNQcZbF1tg3LP/Zx9+uWk2ImPdeee9t0mQYnpJUTJVng74nZo0VdMkBrQjpGEAuBuVEKAGL"
/**
 * Used only by the CMS metadata client's signature interceptor.
 */
private const val CMS_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf3o8xqv+x3Vb93CIxlfwoOWjcczfxrhcvpVVhcyFL1pQONhOnHSUGK9noIX0kxMb5yyo7RND4brCoifi25sdOgXX7CE4s9FPHCArtFb/IySsDEbcuDjr4jJqVGv1gB4+I/d5sLNYZ/boRfjKHqLa2btihcvK9Oa2+fN7YUKGw6QIDAQAB"

/**
 * One value covers connect, read and write; the whole-call timeout is left at OkHttp's default of
 * none unless a caller sets it.
 */
private fun OkHttpClient.Builder.timeouts(seconds: Long) = apply {
    connectTimeout(seconds, TimeUnit.SECONDS)
    readTimeout(seconds, TimeUnit.SECONDS)
    writeTimeout(seconds, TimeUnit.SECONDS)
}

/** The signed client of the app's own backend: bearer token, user agent, client headers. */
private fun org.koin.core.scope.Scope.signedClient(): OkHttpClient.Builder = OkHttpClient.Builder()
    .addInterceptor(get<AccessTokenInterceptor>())
    .addInterceptor(get<UserAgentInterceptor>())
    .addInterceptor(get<ChatSignInterceptor>() as Interceptor)

/**
 * Retrofit tries converters in the order they were added, so with scalars on, Strings and
 * primitives go through the scalars converter and everything else falls through to JSON.
 */
private fun retrofit(baseUrl: String, json: Json, client: OkHttpClient, scalars: Boolean = false): Retrofit =
    Retrofit.Builder().baseUrl(baseUrl).apply {
        if (scalars) addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    }.client(client).build()

/**
 * The network module (ModuleDefinitions case 13 with the factories of ServiceBindingFactory,
 * ServiceDefinitionFactory and DefinitionDispatcher): interceptors, HTTP clients, Retrofit
 * instances and the API services.
 */
val networkModule = module {
    // Responses may carry unknown keys, and invalid values for fields with defaults fall back to
    // those defaults. Defaults are written out when encoding, but null fields are omitted.
    single {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
    // backendUrl lets the app.backend.origin property redirect this base URL; the contentEnv
    // string beside it is fixed.
    single(named("baseApiUrl")) { backendUrl("https://api.chatbackend.example") }
    single(named("contentEnv")) { "release" }
    single { UserAgentInterceptor() }
    single { AccessTokenInterceptor(get(), get(), get()) }
    single { AnonymousTokenInterceptor(get(), get()) }
    // The SupervisorJob keeps one failed child coroutine from cancelling the helper's other work.
    single { PlayIntegrityHelper(androidApplication(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
    single { TransliteratorHolder() }
    single { CreditsSource(get()) }
    single { ChatSignInterceptor(get(), get(), get(), get(), get()) }

    // The tokens: stored encrypted, created and refreshed through AuthApi.
    single {
        // Off a device (tests, the start command) the keystore is the stand-in.
        android.security.keystore.AndroidKeyStoreStandIn.installIfMissing()
        AndroidKeyStoreHelper()
    }
    // The lambda hands the data source the IO dispatcher as its coroutine context.
    single { AuthLocalDataSource(get(), get(), get(), CoroutineContextHolder { Dispatchers.IO }) }
    // This scope has no dispatcher, so coroutines launched in it run on Dispatchers.Default.
    single { TrustedTimeProvider(androidApplication(), CoroutineScope(SupervisorJob())) }
    single { ErrorMapper(HttpErrorParser(get())) }
    single { AppLauncher() }
    single { AuthManager(get(), get(), get(), get(), get()) }
    // Being a single, the manager gives all callers the same Mutex and IO scope.
    single { AuthAccessTokenManager(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO), Mutex()) }

    // The plain client, with 80-second timeouts and no interceptors, serves the config, content
    // and banner Retrofits.
    single(named("okhttp")) { OkHttpClient.Builder().timeouts(80).build() }
    // The settings match the plain client, but a fresh builder gets its own connection pool, so
    // downloads do not share connections with it.
    single(named("image_download_okhttp")) { OkHttpClient.Builder().timeouts(80).build() }
    // Application interceptors run in the order added: user agent, logging, signing, then refresh.
    // A default HttpLoggingInterceptor logs nothing until a level is set. Failed connections are
    // not retried.
    single(named("auth_refresh_token_okhttp")) {
        OkHttpClient.Builder()
            .addInterceptor(get<UserAgentInterceptor>())
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(SignatureInterceptor(GestureOwner(get(), AUTH_KEY)))
            .addInterceptor(RefreshTokenInterceptor(get()))
            .timeouts(30)
            .retryOnConnectionFailure(false)
            .build()
    }
    // Unlike the refresh client, this chain also adds the anonymous-token and access-token
    // headers, and it keeps OkHttp's default retry on connection failure.
    single(named("auth_okhttp")) {
        OkHttpClient.Builder()
            .addInterceptor(get<UserAgentInterceptor>())
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(SignatureInterceptor(GestureOwner(get(), AUTH_KEY)))
            .addInterceptor(get<AnonymousTokenInterceptor>())
            .addInterceptor(get<AccessTokenInterceptor>())
            .addInterceptor(RefreshTokenInterceptor(get()))
            .timeouts(80)
            .build()
    }
    // A short 10-second, unretried client for the CMS, signed with its own key.
    single(named("cms_meta_okhttp")) {
        OkHttpClient.Builder()
            .addInterceptor(get<UserAgentInterceptor>())
            .addInterceptor(SignatureInterceptor(GestureOwner(get(), CMS_KEY)))
            .timeouts(10)
            .retryOnConnectionFailure(false)
            .build()
    }

    // Image and task calls get the signed chain with longer, 120-second timeouts.
    single(named("okhttp_image")) { signedClient().timeouts(120).build() }

    // This backend URL also passes through backendUrl, and the scalars converter lets String
    // responses be read as they are.
    single(named("retrofit_project_config")) {
        retrofit(backendUrl("https://backend.example/projects/chatbox/android/"), get(), get(named("okhttp")), scalars = true)
    }
    // Both use the plain client; only the content instance adds the scalars converter.
    single(named("retrofit_content")) { retrofit("http://localhost/", get(), get(named("okhttp")), scalars = true) }
    single(named("retrofit_banner")) { retrofit("http://localhost/", get(), get(named("okhttp"))) }
    single(named("retrofit_image")) { retrofit(get(named("baseApiUrl")), get(), get(named("okhttp_image"))) }
    // The signed chain is rebuilt here with its own connection pool, so chat calls do not share
    // connections with the image or history clients.
    single(named("chat_retrofit")) {
        retrofit(get(named("baseApiUrl")), get(), signedClient().timeouts(80).connectionPool(ConnectionPool()).build())
    }
    // The added callTimeout limits each whole call to 80 seconds, on top of the per-phase
    // timeouts.
    single(named("history_retrofit")) {
        retrofit(get(named("baseApiUrl")), get(),
            signedClient().timeouts(80).callTimeout(80, TimeUnit.SECONDS).connectionPool(ConnectionPool()).build())
    }
    // The two auth Retrofits share one base URL and differ only in their client chains.
    single(named("auth_retrofit")) {
        retrofit(backendUrl("https://api.assistant-backend.example"), get(), get(named("auth_okhttp")))
    }
    single(named("auth_refresh_token_retrofit")) {
        retrofit(backendUrl("https://api.assistant-backend.example"), get(), get(named("auth_refresh_token_okhttp")))
    }
    // The CMS base URL is rewritten by backendUrl too when the origin property is set.
    single(named("cms_meta_retrofit")) {
        retrofit(backendUrl("https://cms-host.example/cms-app-api/"), get(), get(named("cms_meta_okhttp")))
    }

    single { get<Retrofit>(named("retrofit_project_config")).create(ConfigApi::class.java) }
    single { get<Retrofit>(named("cms_meta_retrofit")).create(MetaApi::class.java) }
    single { get<Retrofit>(named("retrofit_banner")).create(ArchiveDownloadApi::class.java) }
    // The token calls go through the client without the access-token interceptor, which itself
    // needs them.
    single { get<Retrofit>(named("auth_refresh_token_retrofit")).create(AuthApi::class.java) }
    // These four APIs ride retrofit_image and so inherit its 120-second signed client.
    single { get<Retrofit>(named("retrofit_image")).create(TaskApi::class.java) }
    single { get<Retrofit>(named("retrofit_image")).create(UsageInfoApi::class.java) }
    single { get<Retrofit>(named("retrofit_image")).create(AudioDownloadApi::class.java) }
    single { get<Retrofit>(named("retrofit_image")).create(ReferralApi::class.java) }
    // Chat requests use the chat_retrofit client, while history requests use the one with a call
    // timeout.
    single { get<Retrofit>(named("chat_retrofit")).create(ChatServerApi::class.java) }
    single { get<Retrofit>(named("history_retrofit")).create(ChatHistoryApi::class.java) }
    // The answer service gets the base URL string and one other dependency rather than a Retrofit
    // instance; it is also bound as ChatApiService.
    single { ChatAnswerService(get(named("baseApiUrl")), get()) } bind ChatApiService::class
    single { get<Retrofit>(named("chat_retrofit")).create(FollowUpApi::class.java) }
    single { ChatRemoteDatasource(get(), get(), get(), get()) }
    // The bind lets consumers ask for the FileApiService interface.
    single { FileApiServiceImpl(get(), get()) } bind FileApiService::class

    // The remote data sources on these APIs.
    single { UserInfoRemoteDatasource(get()) }
    // Each remote data source takes its single API or service, resolved by its constructor's
    // parameter type.
    single { ReferralsRemoteDataSource(get()) }
    single { TaskRemoteDataSource(get()) }
    single { MetaRemoteDatasource(get()) }
    single { AttachFileRemoteDatasource(get()) }

    // The chat history sync: the backend's chats into the database and the local ones up.
    single { RemoteChatMapper(get(), get(), get(), get(), androidApplication()) }
    // The attach source is built inline here, so the sync holds its own instance, separate from
    // the single bound to HistoryStore in the docs module.
    single { SyncHistoryManager(get(), get(), get(), get(), get(), get(), get(), androidApplication(), get(), get(), get(), get(), get(), unnamed.ConnectionGuardedAttachDataSource(get(), get())) }
}
