/*
 * Returns the shared ChatInfoMetaSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return ChatInfoMetaSerializer.INSTANCE;
    }
}
