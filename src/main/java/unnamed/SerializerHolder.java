/*
 * Returns the single WrappedListSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return WrappedListSerializer.INSTANCE;
    }
}
