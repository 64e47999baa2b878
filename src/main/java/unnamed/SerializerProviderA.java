/*
 * Returns the SerializerProviderC singleton as this provider's KSerializer.
 */
package unnamed;

public final class SerializerProviderA {
    public final KSerializer serializer() {
        return SerializerProviderC.INSTANCE;
    }
}
