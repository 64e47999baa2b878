/*
 * Returns the shared AuthCloneResponseSerializer instance as its serializer.
 */
package unnamed;

public final class FallbackSerializerHolder {
    public final KSerializer serializer() {
        return AuthCloneResponseSerializer.INSTANCE;
    }
}
