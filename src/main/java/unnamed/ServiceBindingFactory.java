/*
 * Builds dependency objects for a scope-based container. invoke switches on the int given at
 * construction: each value from 0 to 28 returns one object, and every other value falls to the
 * default branch. Most branches cast the receiver to Scope and pull collaborators from it by class
 * and optional qualifier, so those collaborators must be registered before the branch runs. The
 * second argument is never read. Some branches build OkHttpClient instances, two build Retrofit
 * instances over a qualified client, and the rest ask a qualified Retrofit for an API type or
 * assemble interceptors whose types the client branches look up again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.AccessTokenInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.RefreshTokenInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat.ChatSignInterceptor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper;

import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Holds no state beyond the final selector, so one instance yields the same kind of object on
 * every call. The return type is Object, so callers must cast the result.
 */
public final class ServiceBindingFactory implements Function2 {
    /**
     * Selects which switch branch invoke runs; any value outside 0 to 28, negative ones included,
     * lands on the default branch.
     */
    public final int arity;

    public ServiceBindingFactory(int arity) {
        this.arity = arity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.arity) {
            case 0: {
                Scope scope = (Scope) receiver;
                // Looks up the Retrofit registered under the retrofit_project_config qualifier and
                // asks it for ProjectConfigApi. The cast throws ClassCastException if the scope
                // hands back another type under that qualifier.
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_project_config"))).b(ProjectConfigApi.class);
                return (ProjectConfigApi) service;
            }
            case 1: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_content"))).b(ContentApi.class);
                return (ContentApi) service;
            }
            case 2: {
                Scope scope = (Scope) receiver;
                // Unlike the string-built qualifiers in cases 0, 1 and 3, this one is a shared
                // ClientTags constant, so it must match the qualifier the Retrofit was registered
                // with.
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.EXTRA_RETROFIT)).b(ExtraApi.class);
                return (ExtraApi) service;
            }
            case 3: {
                Scope scope = (Scope) receiver;
                // Cases 3, 5, 6, 7, 9, 10 and 11 all go through the retrofit_image Retrofit, so
                // changing that instance affects every API type built from it.
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageApi.class);
                return (ImageApi) service;
            }
            case 4: {
                Scope scope = (Scope) receiver;
                // All three collaborators are unqualified lookups taken once when this branch
                // runs. Case 27 later fetches AccessTokenInterceptor from the scope by class.
                return new AccessTokenInterceptor((AuthLocalDataSource) scope.b(Reflection.factory.b(AuthLocalDataSource.class), null, null), (AuthAccessTokenManager) scope.b(Reflection.factory.b(AuthAccessTokenManager.class), null, null), (TrustedTimeProvider) scope.b(Reflection.factory.b(TrustedTimeProvider.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageJobApi.class);
                return (ImageJobApi) service;
            }
            case 6: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageTaskApi.class);
                return (ImageTaskApi) service;
            }
            case 7: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageToolApi.class);
                return (ImageToolApi) service;
            }
            case 8: {
                Scope scope = (Scope) receiver;
                // The five collaborators are looked up once when the interceptor is constructed,
                // not on each request.
                return new ChatSignInterceptor((FileStorage) scope.b(Reflection.factory.b(FileStorage.class), null, null), (AmplitudeConfig) scope.b(Reflection.factory.b(AmplitudeConfig.class), null, null), (PersistentIdSource) scope.b(Reflection.factory.b(PersistentIdSource.class), null, null), (PlayIntegrityHelper) scope.b(Reflection.factory.b(PlayIntegrityHelper.class), null, null), (TransliteratorHolder) scope.b(Reflection.factory.b(TransliteratorHolder.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ExecutorAnValidationListener.class);
                return (ExecutorAnValidationListener) service;
            }
            case 10: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageQueryApi.class);
                return (ImageQueryApi) service;
            }
            case 11: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_image"))).b(ImageMediaApi.class);
                return (ImageMediaApi) service;
            }
            case 12: {
                Scope scope = (Scope) receiver;
                // Cases 12, 13, 14 and 21 share the MAIN_RETROFIT qualifier, so they all depend on
                // the same registered Retrofit.
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.MAIN_RETROFIT)).b(MainApi.class);
                return (MainApi) service;
            }
            case 13: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.MAIN_RETROFIT)).b(MainActionApi.class);
                return (MainActionApi) service;
            }
            case 14: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.MAIN_RETROFIT)).b(MainItemApi.class);
                return (MainItemApi) service;
            }
            case 15: {
                Scope scope = (Scope) receiver;
                // The base URL here is a fixed literal rather than the BASE_URL value case 26
                // reads from the scope.
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.a("https://backend.example/projects/chatbox/android/");
                // IndexedConverterFactory(2) is added before the JSON converter, so it comes first
                // in this builder's converter sequence. Swapping the two lines changes that order.
                retrofitBuilder.c.add(new IndexedConverterFactory(2));
                Json json = (Json) scope.b(Reflection.factory.b(Json.class), null, null);
                Pattern pattern = MediaType.d;
                retrofitBuilder.c.add(EntityMappers.body(json, MediaType.Companion.a("application/json")));
                // Takes its client from the CONFIG_CLIENT qualifier, so that client must be
                // registered before this branch runs.
                retrofitBuilder.c((OkHttpClient) scope.b(Reflection.factory.b(OkHttpClient.class), null,
                        ClientTags.CONFIG_CLIENT));
                return retrofitBuilder.b();
            }
            case 16: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        new StringQualifier("retrofit_banner"))).b(BannerApi.class);
                return (BannerApi) service;
            }
            case 17: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.SUPPORT_RETROFIT)).b(SupportApi.class);
                return (SupportApi) service;
            }
            case 18: {
                Scope scope = (Scope) receiver;
                // Cases 17, 18 and 19 each use their own ClientTags qualifier, so each API type is
                // bound to a separate Retrofit.
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.SERVICE_RETROFIT)).b(ServiceApi.class);
                return (ServiceApi) service;
            }
            case 19: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.ASSIST_RETROFIT)).b(AssistApi.class);
                return (AssistApi) service;
            }
            case 20: {
                // Needs nothing from the scope. Case 27, case 28 and the default branch all fetch
                // UserAgentInterceptor by class and attach it first.
                return new UserAgentInterceptor();
            }
            case 21: {
                Scope scope = (Scope) receiver;
                Object service = ((Retrofit) scope.b(Reflection.factory.b(Retrofit.class), null,
                        ClientTags.MAIN_RETROFIT)).b(PostvalidationStub.class);
                return (PostvalidationStub) service;
            }
            case 22: {
                Scope scope = (Scope) receiver;
                // The resolved Context only has getClass called on it, so a null Context throws
                // NullPointerException before anything is built. The handler itself is constructed
                // from the constant 0 alone.
                Object kind = CompositeHandler.KIND_1;
                ((Context) scope.b(Reflection.factory.b(Context.class), null, null)).getClass();
                return new CompositeHandler(0);
            }
            case 23: {
                Scope scope = (Scope) receiver;
                // Reads the same BASE_URL-qualified String as case 26, plus four unqualified
                // collaborators, all resolved eagerly as constructor arguments.
                return new VoiceRequestBuilder((String) scope.b(Reflection.factory.b(String.class), null,
                        ClientTags.BASE_URL), (FileStorage) scope.b(Reflection.factory.b(FileStorage.class), null, null), (AmplitudeConfig) scope.b(Reflection.factory.b(AmplitudeConfig.class), null, null), (PersistentIdSource) scope.b(Reflection.factory.b(PersistentIdSource.class), null, null), (AuthAccessTokenManager) scope.b(Reflection.factory.b(AuthAccessTokenManager.class), null, null));
            }
            case 24: {
                // Cases 24 and 25 build identical clients with no interceptors. Each passes 80
                // seconds to the same three builder settings, and every call returns a new client.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.c(80L, TimeUnit.SECONDS);
                builder.z = Util.b(80L, TimeUnit.SECONDS);
                builder.x = Util.b(80L, TimeUnit.SECONDS);
                return new OkHttpClient(builder);
            }
            case 25: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.c(80L, TimeUnit.SECONDS);
                builder.z = Util.b(80L, TimeUnit.SECONDS);
                builder.x = Util.b(80L, TimeUnit.SECONDS);
                return new OkHttpClient(builder);
            }
            case 26: {
                Scope scope = (Scope) receiver;
                // Unlike case 15, this base URL comes from the scope and only the JSON converter
                // is added. The client is the one qualified okhttp_image.
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.a((String) scope.b(Reflection.factory.b(String.class), null,
                        ClientTags.BASE_URL));
                Json json = (Json) scope.b(Reflection.factory.b(Json.class), null, null);
                Pattern pattern = MediaType.d;
                MediaTypeConverterFactory requestBody = EntityMappers.body(json, MediaType.Companion.a("application/json"));
                retrofitBuilder.c.add(requestBody);
                retrofitBuilder.c((OkHttpClient) scope.b(Reflection.factory.b(OkHttpClient.class), null,
                        new StringQualifier("okhttp_image")));
                return retrofitBuilder.b();
            }
            case 27: {
                Scope scope = (Scope) receiver;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Attaches interceptors in this order: UserAgentInterceptor, LoggingInterceptor,
                // SignatureInterceptor, AnonymousTokenInterceptor, AccessTokenInterceptor and
                // RefreshTokenInterceptor. The first, fourth and fifth are fetched from the scope
                // by class; the other three are created here.
                builder.a((Interceptor) scope.b(Reflection.factory.b(UserAgentInterceptor.class), null, null));
                builder.c.add(new LoggingInterceptor());
                Object companion = GestureOwner.Companion;
                Json json = (Json) scope.b(Reflection.factory.b(Json.class), null, null);
                // GestureOwner takes the scope's Json and a fixed string. Cases 27 and 28 pass the
                // same string, while the default branch passes a different one.
                builder.c.add(new SignatureInterceptor(new GestureOwner(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDjxvYVRmM+ty6GeM4XCLLkaD55/IiDLqKDN0w1e3hnWxkLY5dXM6ZBk/m8abCHdrNqPAtH+jzCweI/KdFe8bzFKa6X3ct/vVcwR1xszqJlvIFEoFoP0eq1VW/Xr6+wXx0OcMkxwc8m5jRWmzTATZOin49qSw7UpSoAcRvwBXZzMwIDAQAB")));
                builder.a((Interceptor) scope.b(Reflection.factory.b(AnonymousTokenInterceptor.class), null, null));
                builder.a((Interceptor) scope.b(Reflection.factory.b(AccessTokenInterceptor.class), null, null));
                // RefreshTokenInterceptor is built directly rather than fetched, so each client
                // built here gets its own instance over the scope's AuthLocalDataSource.
                builder.c.add(new RefreshTokenInterceptor((AuthLocalDataSource) scope.b(Reflection.factory.b(AuthLocalDataSource.class), null, null)));
                // Uses the same 80-second values as cases 24 and 25.
                builder.c(80L, TimeUnit.SECONDS);
                builder.z = Util.b(80L, TimeUnit.SECONDS);
                builder.x = Util.b(80L, TimeUnit.SECONDS);
                return new OkHttpClient(builder);
            }
            case 28: {
                Scope scope = (Scope) receiver;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Same chain as case 27 but without AnonymousTokenInterceptor and
                // AccessTokenInterceptor. It keeps logging and refresh handling.
                builder.a((Interceptor) scope.b(Reflection.factory.b(UserAgentInterceptor.class), null, null));
                builder.c.add(new LoggingInterceptor());
                Object companion = GestureOwner.Companion;
                Json json = (Json) scope.b(Reflection.factory.b(Json.class), null, null);
                builder.c.add(new SignatureInterceptor(new GestureOwner(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDjxvYVRmM+ty6GeM4XCLLkaD55/IiDLqKDN0w1e3hnWxkLY5dXM6ZBk/m8abCHdrNqPAtH+jzCweI/KdFe8bzFKa6X3ct/vVcwR1xszqJlvIFEoFoP0eq1VW/Xr6+wXx0OcMkxwc8m5jRWmzTATZOin49qSw7UpSoAcRvwBXZzMwIDAQAB")));
                builder.c.add(new RefreshTokenInterceptor((AuthLocalDataSource) scope.b(Reflection.factory.b(AuthLocalDataSource.class), null, null)));
                // Uses 30 seconds instead of 80 for the three settings, and additionally sets f to
                // false.
                builder.c(30L, TimeUnit.SECONDS);
                builder.z = Util.b(30L, TimeUnit.SECONDS);
                builder.x = Util.b(30L, TimeUnit.SECONDS);
                builder.f = false;
                return new OkHttpClient(builder);
            }
            default: {
                Scope scope = (Scope) receiver;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Reached for selector 29, -1 or any other unlisted value. Only
                // UserAgentInterceptor and a SignatureInterceptor over a different fixed string
                // are attached, with no logging or token interceptors.
                builder.a((Interceptor) scope.b(Reflection.factory.b(UserAgentInterceptor.class), null, null));
                Object companion = GestureOwner.Companion;
                Json json = (Json) scope.b(Reflection.factory.b(Json.class), null, null);
                builder.c.add(new SignatureInterceptor(new GestureOwner(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf3o8xqv+x3Vb93CIxlfwoOWjcczfxrhcvpVVhcyFL1pQONhOnHSUGK9noIX0kxMb5yyo7RND4brCoifi25sdOgXX7CE4s9FPHCArtFb/IySsDEbcuDjr4jJqVGv1gB4+I/d5sLNYZ/boRfjKHqLa2btihcvK9Oa2+fN7YUKGw6QIDAQAB")));
                // Uses the shortest values here, 10 seconds for each of the three settings, and
                // sets f to false as case 28 does.
                builder.c(10L, TimeUnit.SECONDS);
                builder.z = Util.b(10L, TimeUnit.SECONDS);
                builder.x = Util.b(10L, TimeUnit.SECONDS);
                builder.f = false;
                return new OkHttpClient(builder);
            }
        }
    }
}
