/*
 * Applies one argument of a Method to a RequestBuilder, with the handling chosen by mode. Mode 0
 * treats the value as okhttp3 Headers and copies each entry into the builder's headersBuilder; any
 * other mode stores value.toString() as relativeUrl. A null value throws the error built by
 * StateFlowFactory.parameterError, which is given the method and the parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class UrlOrHeadersHandler extends BaseAdapter2 {
    public final int mode;
    public final Method method;
    public final int index;

    public UrlOrHeadersHandler(Method method, int i, int mode) {
        this.mode = mode;
        this.method = method;
        this.index = i;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        int mode = this.mode;
        int i = 0;
        int i2 = this.index;
        Method method = this.method;
        switch (mode) {
            case 0:
                Headers headers = (Headers) value;
                if (headers == null) {
                    throw StateFlowFactory.parameterError(method, i2, "Headers parameter must not be null.");
                }
                Headers.Builder builder2 = builder.headersBuilder;
                builder2.getClass();
                int size = headers.size();
                // Visits indices 0 to size - 1 in order and passes headers.c(i) and headers.f(i)
                // to builder2.c; empty Headers add nothing.
                while (i < size) {
                    builder2.c(headers.c(i), headers.f(i));
                    i++;
                }
                return;
            default:
                if (value == null) {
                    throw StateFlowFactory.parameterError(method, i2, "@Url parameter is null.");
                }
                builder.relativeUrl = value.toString();
                return;
        }
    }
}
