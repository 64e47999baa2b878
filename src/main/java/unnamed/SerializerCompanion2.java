package unnamed;

/**
 * Companion accessor that returns the shared SerializerObject.INSTANCE as a TypeSerializer.
 */
public final class SerializerCompanion2 {
    public final TypeSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
