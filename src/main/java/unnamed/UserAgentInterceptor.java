package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // The cast assumes okhttp's own RealInterceptorChain. Each request is passed on with the
        // fixed User-Agent value.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request.Builder builder = realInterceptorChain.e.a();
        builder.c("User-Agent", "ChatBox_Android/1.113.1");
        return realInterceptorChain.a(builder.b());
    }
}
