/*
 * Returns the shared ChatRemoteMessageSerializer instance as this model's serializer.
 */
package unnamed;

public final class ModelSerializerHolder2 {
    public final KSerializer serializer() {
        return ChatRemoteMessageSerializer.INSTANCE;
    }
}
