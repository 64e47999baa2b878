/*
 * For Retrofit calls whose method carries the refresh-token annotation, sets the Cookie header to
 * the refresh token from the helper. Other calls, and annotated calls when the helper returns
 * null, proceed unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;

import java.io.IOException;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

import unnamed.RefreshTokenAnnotation;

public final class RefreshTokenInterceptor implements Interceptor {
    public final AuthLocalDataSource accountStorage;

    public RefreshTokenInterceptor(AuthLocalDataSource authLocalDataSource) {
        this.accountStorage = authLocalDataSource;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();
        // A request with no Invocation tag was not built by Retrofit, so it is passed on as is.
        Invocation methodCall = request.tag(Invocation.class);
        if ((methodCall != null ? methodCall.method().getAnnotation(RefreshTokenAnnotation.class) : null) != null) {
            String str = RefreshTokenInterceptorRefreshTokenKt.getRefreshTokenAnyway(this);
            if (str == null) {
                return realInterceptorChain.proceed(request);
            }
            // header() replaces the whole Cookie value, so any other cookie on the request is
            // dropped.
            return realInterceptorChain.proceed(request.newBuilder().header("Cookie", str).build());
        }
        return realInterceptorChain.proceed(request);
    }
}
