/*
 * Returns the shared SerializerRegistry4.INSTANCE as its serializer, the same object on each call.
 */
package unnamed;

public final class ObjectSerializerProvider {
    public final KSerializer serializer() {
        return SerializerRegistry4.INSTANCE;
    }
}
