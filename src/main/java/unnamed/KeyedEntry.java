/*
 * Holds one keyed value with its owning factory, a mutable cache order and an observer slot that
 * starts null.
 */
package unnamed;

public final class KeyedEntry {
    public final Object key;

    public int orderInCache;

    public androidx.compose.runtime.internal.a observer;

    public final ItemContentFactory parent;

    public final Object value;

    public KeyedEntry(ItemContentFactory factory, int localOrder, Object key, Object value) {
        this.parent = factory;
        this.key = key;
        this.value = value;
        this.orderInCache = localOrder;
    }
}
