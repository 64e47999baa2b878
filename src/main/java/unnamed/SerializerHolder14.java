/*
 * Hands out the shared ConverterFactory3.instance as the model serializer on every call.
 */
package unnamed;

public final class SerializerHolder14 {
    public final ModelSerializer serializer() {
        return ConverterFactory3.instance;
    }
}
