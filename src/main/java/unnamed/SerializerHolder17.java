/*
 * Returns the shared ChatErrorMetaSerializer instance as this type's TypeSerializer.
 */
package unnamed;

public final class SerializerHolder17 {
    public final TypeSerializer serializer() {
        return ChatErrorMetaSerializer.INSTANCE;
    }
}
