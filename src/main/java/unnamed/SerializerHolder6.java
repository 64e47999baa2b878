/*
 * Returns Holder6Serializer.INSTANCE as this type's ValueSerializer on every call.
 */
package unnamed;

public final class SerializerHolder6 {
    public final ValueSerializer serializer() {
        return Holder6Serializer.INSTANCE;
    }
}
