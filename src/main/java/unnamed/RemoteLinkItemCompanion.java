/*
 * Returns the shared serializer instance for remote link items.
 */
package unnamed;

public final class RemoteLinkItemCompanion {
    public final KSerializer serializer() {
        return RemoteLinkItemSerializer.INSTANCE;
    }
}
