/*
 * Returns the shared ChatHistorySerializer instance as the serializer for this holder's type.
 */
package unnamed;

public final class ImageSerializerHolder {
    public final KSerializer serializer() {
        return ChatHistorySerializer.INSTANCE;
    }
}
