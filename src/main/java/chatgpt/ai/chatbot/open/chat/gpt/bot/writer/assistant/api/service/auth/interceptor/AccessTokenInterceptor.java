package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthTokenExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AccessTokenHasChanged;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;

import java.io.IOException;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import retrofit2.HttpException;

import unnamed.AnalyticsConstants;
import unnamed.AuthCredentials;
import unnamed.AuthFailure;
import unnamed.AuthTokenAnnotation;
import unnamed.BlockingKt;
import unnamed.MethodCall;
import unnamed.Result2;
import unnamed.Success2;
import unnamed.Unreachable;
import unnamed.ValueHolder4;

/**
 * Adds a Bearer token to requests whose method carries AuthTokenAnnotation. It refreshes first
 * when the token is expired, or once after a 401 reply. Other requests pass through unchanged.
 */
public final class AccessTokenInterceptor implements Interceptor {
    public final AuthLocalDataSource accountStorage;
    public final TrustedTimeProvider connectivity;
    public final AuthAccessTokenManager tokenProvider;

    /**
     * Refreshes the credentials and retries the request once. response is the 401 reply, or null
     * when refreshing before any attempt. On AccessTokenHasChanged, it retries with that token.
     * Any other failure returns the old response, or throws when there is none.
     */
    public static final Response refreshAndProceed(AccessTokenInterceptor accessTokenInterceptor, AuthCredentials authCredentials, Request request, RealInterceptorChain realInterceptorChain, Response response) throws Exception {
        Result2 refreshTokenProcess = accessTokenInterceptor.tokenProvider.refreshTokenProcess(authCredentials, request.a.b());
        if (refreshTokenProcess instanceof Success2) {
            AuthCredentials refreshed = (AuthCredentials) ((Success2) refreshTokenProcess).value;
            // OkHttp refuses another proceed while the previous response is still open, so it is
            // closed first.
            if (response != null) {
                response.close();
            }
            Request authorized = withBearerToken(request, refreshed.token);
            // A request that already carries a cookie gets the current refresh token as its cookie
            if (authorized.c_2.a("Cookie") != null) {
                // runBlocking blocks the OkHttp thread while reading the refresh token. A null
                // token leaves the request as built.
                String refreshToken = (String) BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthAccessTokenInterceptor$addRefreshTokenToRequestIfNeed$refreshToken$1(accessTokenInterceptor, null));
                if (refreshToken != null) {
                    Request.Builder builder = authorized.a();
                    builder.a("Cookie", refreshToken);
                    authorized = builder.b();
                }
            }
            return realInterceptorChain.a(authorized);
        }
        if (refreshTokenProcess instanceof AuthFailure) {
            DomainError domainError = ((AuthFailure) refreshTokenProcess).error;
            if (domainError instanceof AccessTokenHasChanged) {
                AnalyticsConstants.instance.setThreadLabel("AuthManager_TAG");
                ValueHolder4.broadcastMeasured();
                // The retry uses the token carried by the error, not refreshed credentials.
                return realInterceptorChain.a(withBearerToken(request, ((AccessTokenHasChanged) domainError).accessToken));
            } else if (response != null) {
                return response;
            } else {
                throw new Exception("Refresh error " + domainError);
            }
        } else {
            // Result2 is expected to be only Success2 or AuthFailure.
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Adds "Bearer " + str under Authorization; for example, str "abc" gives "Bearer abc".
     */
    public static Request withBearerToken(Request request, String str) {
        Request.Builder builder = request.a();
        builder.a("Authorization", "Bearer " + str);
        return builder.b();
    }

    public AccessTokenInterceptor(AuthLocalDataSource authLocalDataSource, AuthAccessTokenManager authAccessTokenManager, TrustedTimeProvider trustedTimeProvider) {
        this.accountStorage = authLocalDataSource;
        this.tokenProvider = authAccessTokenManager;
        this.connectivity = trustedTimeProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request originalRequest = realInterceptorChain.e;
        try {
            MethodCall methodCall = (MethodCall) originalRequest.b();
            AuthTokenAnnotation authTokenAnnotation = null;
            // A null MethodCall or a method without AuthTokenAnnotation sends the request
            // unchanged.
            if ((methodCall != null ? methodCall.method.getAnnotation(AuthTokenAnnotation.class) : null) != null) {
                if (methodCall != null) {
                    authTokenAnnotation = methodCall.method.getAnnotation(AuthTokenAnnotation.class);
                }
                TokenMode mode = authTokenAnnotation != null ? authTokenAnnotation.mode() : null;
                AnalyticsConstants.instance.setThreadLabel("AuthManager_TAG");
                Objects.toString(mode);
                ValueHolder4.broadcastMeasured();
                AuthCredentials accessToken = this.tokenProvider.getAccessToken(mode);
                // An expired token is refreshed before any network attempt, so no response is
                // passed on.
                if (AuthTokenExtKt.isExpired(accessToken, this.connectivity)) {
                    return refreshAndProceed(this, accessToken, originalRequest, realInterceptorChain, null);
                }
                Response response = realInterceptorChain.a(withBearerToken(originalRequest, accessToken.token));
                // Any value other than 401 is returned as is. A 401 leads to exactly one refresh
                // and retry.
                if (response.d != 401) {
                    return response;
                }
                AnalyticsConstants.instance.setThreadLabel("AuthManager_TAG");
                ValueHolder4.broadcastMeasured();
                return refreshAndProceed(this, accessToken, originalRequest, realInterceptorChain, response);
            }
            request = realInterceptorChain.e;
            return realInterceptorChain.a(request);
        } catch (IOException e) {
            throw e;
        } catch (HttpException e2) {
            throw new IOException("Http error", e2);
        } catch (Exception e3) {
            throw new IOException("Unknown error", e3);
        }
    }
}
