/*
 * ItemsProvider that keeps the array it was given as the same reference.
 */
package unnamed;

public final class ItemHolder4 implements ItemsProvider {
    public final ItemModel[] items;

    public ItemHolder4(ItemModel[] items) {
        this.items = items;
    }
}
