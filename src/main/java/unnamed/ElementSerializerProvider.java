/*
 * Supplies the shared serializer for content suggestion collection items.
 */
package unnamed;

public final class ElementSerializerProvider {
    public final KSerializer serializer() {
        return ContentSuggestionsCollectionItemSerializer.INSTANCE;
    }
}
