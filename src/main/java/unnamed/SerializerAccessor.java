/*
 * Returns AnonymousAuthUserDataSerializer's shared INSTANCE as this model's serializer.
 */
package unnamed;

public final class SerializerAccessor {
    public final e64 serializer() {
        return AnonymousAuthUserDataSerializer.INSTANCE;
    }
}
