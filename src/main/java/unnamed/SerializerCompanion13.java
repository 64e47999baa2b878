/*
 * Gives callers the shared Serializer13 instance through this companion object.
 */
package unnamed;

public final class SerializerCompanion13 {
    public final KSerializer serializer() {
        return Serializer13.INSTANCE;
    }
}
