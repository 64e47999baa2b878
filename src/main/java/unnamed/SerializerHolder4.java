/*
 * Returns the shared GeneratedValueSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder4 {

    public final ValueSerializer serializer() {
        return GeneratedValueSerializer.INSTANCE;
    }
}
