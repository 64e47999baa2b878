/*
 * OkHttp interceptor that copies each outgoing request and sets a fixed User-Agent, replacing any
 * existing value, before passing the request on along the chain.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("User-Agent", "ChatBox_Android/1.113.1");
        return chain.proceed(builder.build());
    }
}
