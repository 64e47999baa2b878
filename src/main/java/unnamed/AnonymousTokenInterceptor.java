/*
 * Puts an up-to-date anonymous token on OkHttp requests that already carry the x-anonym-token
 * header. Requests without that header go through unchanged. For the rest, the stored anonymous
 * credentials are fetched by a blocking call and checked for expiry against the time provider.
 * Expired credentials are refreshed before the request proceeds. Any exception raised during this
 * token handling reaches the caller as an IOException.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthTokenExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AccessTokenHasChanged;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

public final class AnonymousTokenInterceptor implements Interceptor {
    public final AuthAccessTokenManager tokenProvider;
    public final TrustedTimeProvider tokenValidator;

    public AnonymousTokenInterceptor(AuthAccessTokenManager authAccessTokenManager, TrustedTimeProvider trustedTimeProvider) {
        this.tokenProvider = authAccessTokenManager;
        this.tokenValidator = trustedTimeProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        AuthAccessTokenManager authAccessTokenManager = this.tokenProvider;
        Interceptor.Chain realChain = chain;
        Request r = realChain.request();
        // Only requests already marked with this header are handled. The header's existing value
        // is kept unless a refresh path replaces it.
        if (r.headers().get("x-anonym-token") == null) {
            return realChain.proceed(r);
        }
        try {
            AuthCredentials accessToken = authAccessTokenManager.getAccessTokenBlocking(TokenMode.Anonymous);
            // Fresh credentials fall through to proceed the original request unchanged, without
            // inserting the stored token.
            if (AuthTokenExtKt.isExpired(accessToken, this.tokenValidator)) {
                // The refresh receives the expired credentials and the request's encoded path.
                CallResult refreshTokenProcess = authAccessTokenManager.refreshTokenProcessBlocking(accessToken, r.url().encodedPath());
                if (refreshTokenProcess instanceof CallSuccess) {
                    String str = ((AuthCredentials) ((CallSuccess) refreshTokenProcess).value).token;
                    // header() replaces any existing x-anonym-token value instead of adding a
                    // second one.
                    Request refreshed = r.newBuilder().header("x-anonym-token", str).build();
                    return realChain.proceed(refreshed);
                }
                // The result must be CallSuccess or AuthFailure. Anything else throws here and is
                // then wrapped as "Unknown error".
                if (!(refreshTokenProcess instanceof AuthFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                DomainError domainError = ((AuthFailure) refreshTokenProcess).error;
                // AccessTokenHasChanged carries a token that can still be used, so the request is
                // retried with it. Every other error aborts the call.
                if (!(domainError instanceof AccessTokenHasChanged)) {
                    throw new IOException("Anonymous token refresh failed: " + domainError);
                }
                String changedToken = ((AccessTokenHasChanged) domainError).getAccessToken();
                Request changed = r.newBuilder().header("x-anonym-token", changedToken).build();
                return realChain.proceed(changed);
            }
            return realChain.proceed(r);
        } catch (IOException e) {
            throw e;
        } catch (HttpException e) {
            throw new IOException("Http error", e);
        } catch (Exception e) {
            throw new IOException("Unknown error", e);
        }
    }
}
