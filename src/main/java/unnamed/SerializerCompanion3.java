/*
 * Returns Companion3Serializer.INSTANCE as this type's ValueSerializer on every call.
 */
package unnamed;

public final class SerializerCompanion3 {
    public final ValueSerializer serializer() {
        return Companion3Serializer.INSTANCE;
    }
}
