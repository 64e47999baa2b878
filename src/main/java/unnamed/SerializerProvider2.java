/*
 * Returns the shared AssistantsDiscoverResponseSerializer instance as its ValueSerializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ValueSerializer serializer() {
        return AssistantsDiscoverResponseSerializer.INSTANCE;
    }
}
