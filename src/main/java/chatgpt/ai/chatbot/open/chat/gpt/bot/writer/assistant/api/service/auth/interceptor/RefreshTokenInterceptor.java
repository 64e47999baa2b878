package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import unnamed.BlockingKt;
import unnamed.MethodCall;
import unnamed.RefreshTokenAnnotation;

/**
 * Attaches the stored refresh token as a Cookie header on requests whose method carries
 * RefreshTokenAnnotation. All other requests pass through unchanged.
 */
public final class RefreshTokenInterceptor implements Interceptor {
    public final AuthLocalDataSource accountStorage;

    public RefreshTokenInterceptor(AuthLocalDataSource authLocalDataSource) {
        this.accountStorage = authLocalDataSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.e;
        MethodCall methodCall = (MethodCall) request.b();
        if ((methodCall != null ? methodCall.method.getAnnotation(RefreshTokenAnnotation.class) : null) != null) {
            // runBlocking blocks the calling OkHttp thread during the read. A null token sends the
            // request without the header.
            String str = (String) BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthRefreshTokenInterceptor$intercept$refreshToken$1(this, null));
            if (str == null) {
                return realInterceptorChain.a(request);
            }
            Request.Builder builder = request.a();
            builder.a("Cookie", str);
            return realInterceptorChain.a(builder.b());
        }
        return realInterceptorChain.a(request);
    }
}
