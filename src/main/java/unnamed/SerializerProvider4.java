/*
 * Supplies the shared SearchImagesRichBlockSerializer instance as a DataSerializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final DataSerializer serializer() {
        return SearchImagesRichBlockSerializer.INSTANCE;
    }
}
