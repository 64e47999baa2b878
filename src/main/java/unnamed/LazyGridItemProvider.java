/*
 * Describes grid content by index: the item count, each index's content type and optional key, a
 * reverse lookup from key to index, and composing one item.
 */
package unnamed;

public interface LazyGridItemProvider {
    void item(int i2, Object obj, ComposerState composer, int i3);

    Object getContentType(int i2);

    int getIndex(Object obj);

    int getItemCount();

    default Object getKey(int i2) {
        return null;
    }
}
