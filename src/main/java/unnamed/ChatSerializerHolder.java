/*
 * Returns the shared ChatEntrySerializer instance as the serializer for this holder's type.
 */
package unnamed;

public final class ChatSerializerHolder {
    public final KSerializer serializer() {
        return ChatEntrySerializer.INSTANCE;
    }
}
