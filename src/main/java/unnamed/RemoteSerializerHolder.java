/*
 * serializer() returns the shared RemoteErrorBodySerializer instance on every call.
 */
package unnamed;

public final class RemoteSerializerHolder {
    public final KSerializer serializer() {
        return RemoteErrorBodySerializer.INSTANCE;
    }
}
