/*
 * Sets a request builder's body from one method argument, converting it with the supplied
 * converter; a null argument or a conversion IOException becomes a parameter error naming the
 * method and parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

public final class BodyParameterHandler extends BaseAdapter2 {
    public final BodyConverter converter;
    public final Method method;
    public final int parameterIndex;

    public BodyParameterHandler(Method method, int i, BodyConverter bodyConverter) {
        this.method = method;
        this.parameterIndex = i;
        this.converter = bodyConverter;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        int i = this.parameterIndex;
        RequestBody body = null;
        Method method = this.method;

        if (value != null) {
            try {
                // The converter's result is cast, so it must produce a RequestBody or a
                // ClassCastException escapes.
                body = (RequestBody) this.converter.convert(value);
            } catch (IOException e) {
                throw StateFlowFactory.parameterErrorWithCause(method, e, i, "Unable to convert " + value + " to RequestBody");
            }
        } else {
            throw StateFlowFactory.parameterError(method, i, "Body parameter value must not be null.");
        }
        // Replaces any body already on the builder.
        requestBuilder.body = body;
    }
}
