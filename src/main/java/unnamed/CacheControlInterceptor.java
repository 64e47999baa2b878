/*
 * Picks how a network response is resolved. resolve forwards to delegate, an instance of
 * coil3.network.cachecontrol.a, only when a boolean option is on and the request either has no
 * Cache-Control header or has one that fails the StringsKt.y test for only-if-cached. Every other
 * case returns the response wrapped in a ReadResult. resolveWith always defers to
 * StreamProcessor.NONE.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CacheControlInterceptor implements StreamProcessor {

    public final StreamProcessor delegate;

    public CacheControlInterceptor() {
        coil3.network.cachecontrol.a cacheControlInterceptor = new coil3.network.cachecontrol.a();
        this.delegate = cacheControlInterceptor;
    }

    @Override
    public final Object resolve(NetworkResponse response, NetworkRequest2 request, Options options, ResumableCallback callback) {
        // When the option is not set, the value in ComposeUiUtils.falseFlagHolder is used.
        boolean cacheEnabled = (Boolean) ExtrasUtils.getOrDefaultValue(options, ComposeUiUtils.falseFlagHolder);

        if (cacheEnabled) {
            String cacheControl = request.headers.get("Cache-Control");
            if (cacheControl == null || !StringsKt.y(cacheControl, "only-if-cached", true)) {
                return this.delegate.resolve(response, request, options, callback);
            }
        }

        return new ReadResult(response);
    }

    @Override
    public final Object resolveWith(NetworkResponse response, NetworkRequest2 request, NetworkResponse arg3, Options options, ResumableCallback callback) {
        return StreamProcessor.NONE.resolveWith(response, request, arg3, options, callback);
    }
}
