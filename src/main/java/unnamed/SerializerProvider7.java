/*
 * Hands out the shared RemoteMessageSerializer.INSTANCE as the KSerializer on each call.
 */
package unnamed;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return RemoteMessageSerializer.INSTANCE;
    }
}
