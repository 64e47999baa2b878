/*
 * serializer() returns the shared ServerErrorBodySerializer2 instance on every call.
 */
package unnamed;

public final class PlatformSerializerHolder {
    public final KSerializer serializer() {
        return ServerErrorBodySerializer2.INSTANCE;
    }
}
