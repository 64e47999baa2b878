/*
 * A companion-style holder whose serializer() returns the shared ServerErrorBodySerializer
 * instance.
 */
package unnamed;

public final class SessionSerializerHolder {
    public SessionSerializerHolder() {}

    public final ValueSerializer serializer() {
        return ServerErrorBodySerializer.INSTANCE;
    }
}
