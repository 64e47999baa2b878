/*
 * Adds a bearer access token to Retrofit calls whose interface method carries the auth-token
 * annotation. It refreshes the token when it is already expired or the server answers 401.
 * intercept fetches credentials for the annotation's mode, then either refreshes before sending or
 * sends first and refreshes on a 401. refreshAndProceed does the refresh, closes any earlier
 * response and retries once. Calls without the annotation pass through unchanged, and every other
 * exception is wrapped in IOException, the only checked type intercept may throw.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthTokenExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AccessTokenHasChanged;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;
import retrofit2.Invocation;
import timber.log.Timber;

import unnamed.AuthCredentials;
import unnamed.AuthFailure;
import unnamed.AuthTokenAnnotation;
import unnamed.CallResult;
import unnamed.CallSuccess;

public final class AccessTokenInterceptor implements Interceptor {
    public final AuthLocalDataSource accountStorage;
    /**
     * Time source for the expiry check in intercept.
     */
    public final TrustedTimeProvider connectivity;
    public final AuthAccessTokenManager tokenProvider;

    /**
     * response is null on the expired path and holds the 401 reply otherwise. On success the
     * request is retried with the new token, and if the token changed meanwhile it is retried with
     * that token. On any other failure the 401 reply is returned, or, when there is none, an
     * exception is thrown.
     */
    public static final Response refreshAndProceed(AccessTokenInterceptor accessTokenInterceptor, AuthCredentials authCredentials, Request request, Interceptor.Chain realInterceptorChain, Response response) throws Exception {
        // Blocks the OkHttp thread until the refresh finishes; the request's encoded path goes
        // along with the old credentials.
        CallResult refreshTokenProcess = accessTokenInterceptor.tokenProvider.refreshTokenProcessBlocking(authCredentials, request.url().encodedPath());
        if (refreshTokenProcess instanceof CallSuccess) {
            AuthCredentials refreshed = (AuthCredentials) ((CallSuccess) refreshTokenProcess).value;
            // The earlier reply is closed before proceeding again so its body and connection are
            // released.
            if (response != null) {
                response.close();
            }
            Request authorized = withBearerToken(request, refreshed.token);
            // A request that already carries a cookie gets the current refresh token as its cookie
            if (authorized.header("Cookie") != null) {
                String refreshToken = AccessTokenInterceptorRefreshTokenKt.getRefreshTokenAnyway(accessTokenInterceptor);
                // With no stored refresh token the request keeps its original cookie.
                if (refreshToken != null) {
                    authorized = authorized.newBuilder().header("Cookie", refreshToken).build();
                }
            }
            return realInterceptorChain.proceed(authorized);
        }
        if (refreshTokenProcess instanceof AuthFailure) {
            DomainError domainError = ((AuthFailure) refreshTokenProcess).error;
            // The error carries the current access token, so the call is retried with it instead
            // of failing.
            if (domainError instanceof AccessTokenHasChanged) {
                Timber.tag("AuthManager_TAG").d("access token has changed");
                if (response != null) {
                    response.close();
                }
                return realInterceptorChain.proceed(withBearerToken(request, ((AccessTokenHasChanged) domainError).getAccessToken()));
            } else if (response != null) {
                return response;
            } else {
                throw new Exception("Refresh error " + domainError);
            }
        } else {
            // CallResult is expected to be only CallSuccess or AuthFailure.
            throw new IllegalStateException(String.valueOf(refreshTokenProcess));
        }
    }

    /**
     * header() replaces any existing Authorization value, so a retry never carries two tokens.
     */
    public static Request withBearerToken(Request request, String str) {
        return request.newBuilder().header("Authorization", "Bearer " + str).build();
    }

    public AccessTokenInterceptor(AuthLocalDataSource authLocalDataSource, AuthAccessTokenManager authAccessTokenManager, TrustedTimeProvider trustedTimeProvider) {
        this.accountStorage = authLocalDataSource;
        this.tokenProvider = authAccessTokenManager;
        this.connectivity = trustedTimeProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        Interceptor.Chain realInterceptorChain = chain;
        Request originalRequest = realInterceptorChain.request();
        try {
            // Retrofit tags each request with the Invocation of its interface method; requests
            // built elsewhere have no tag and skip the token path.
            Invocation methodCall = originalRequest.tag(Invocation.class);
            AuthTokenAnnotation authTokenAnnotation = null;
            if ((methodCall != null ? methodCall.method().getAnnotation(AuthTokenAnnotation.class) : null) != null) {
                if (methodCall != null) {
                    authTokenAnnotation = methodCall.method().getAnnotation(AuthTokenAnnotation.class);
                }
                TokenMode mode = authTokenAnnotation != null ? authTokenAnnotation.mode() : null;
                Timber.tag("AuthManager_TAG").d("token mode %s", Objects.toString(mode));
                // Blocks until credentials for this mode are available.
                AuthCredentials accessToken = this.tokenProvider.getAccessTokenBlocking(mode);
                if (AuthTokenExtKt.isExpired(accessToken, this.connectivity)) {
                    return refreshAndProceed(this, accessToken, originalRequest, realInterceptorChain, null);
                }
                Response response = realInterceptorChain.proceed(withBearerToken(originalRequest, accessToken.token));
                // Only 401 triggers a refresh; 403 and every other code go back to the caller
                // unchanged.
                if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return response;
                }
                Timber.tag("AuthManager_TAG").d("401, refreshing");
                return refreshAndProceed(this, accessToken, originalRequest, realInterceptorChain, response);
            }
            request = realInterceptorChain.request();
            return realInterceptorChain.proceed(request);
        } catch (IOException e) {
            throw e;
        } catch (HttpException e2) {
            throw new IOException("Http error", e2);
        } catch (Exception e3) {
            throw new IOException("Unknown error", e3);
        }
    }
}
