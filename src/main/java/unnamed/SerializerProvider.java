/*
 * Returns the shared DefaultSerializer instance on every call and holds no state.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
