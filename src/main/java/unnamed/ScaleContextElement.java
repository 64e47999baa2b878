/*
 * Coroutine context element carrying a float scale, keyed by
 * ConverterFactory2.BYTE_ARRAY_SERIALIZER unless an implementation overrides getKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScaleContextElement extends CoroutineContext.Element {
    @Override
    public default kotlin.coroutines.e getKey() {
        return ConverterFactory2.BYTE_ARRAY_SERIALIZER;
    }

    float getScale();
}
