/*
 * Returns the serializer held in a static INSTANCE field.
 */
package unnamed;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return UserMemoryItemResponseSerializer.INSTANCE;
    }
}
