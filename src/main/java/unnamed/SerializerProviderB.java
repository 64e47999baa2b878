/*
 * Returns the SerializerProviderD singleton as this provider's KSerializer.
 */
package unnamed;

public final class SerializerProviderB {
    public final KSerializer serializer() {
        return SerializerProviderD.INSTANCE;
    }
}
