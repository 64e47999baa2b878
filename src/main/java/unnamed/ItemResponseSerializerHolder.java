/*
 * serializer returns the shared ItemResponseSerializer.INSTANCE on every call instead of building
 * a new serializer.
 */
package unnamed;

public final class ItemResponseSerializerHolder {
    public final KSerializer serializer() {
        return ItemResponseSerializer.INSTANCE;
    }
}
