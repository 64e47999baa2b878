/*
 * Returns the single DeepSearchResultSerializer instance on every call to serializer().
 */
package unnamed;

public final class ListSerializers {
    public final KSerializer serializer() {
        return DeepSearchResultSerializer.INSTANCE;
    }
}
