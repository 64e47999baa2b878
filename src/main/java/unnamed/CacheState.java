/*
 * Holds a cache map, an IndexedCollection built with 0 as its lock, and a dirty flag that starts
 * false.
 */
package unnamed;

import java.util.HashMap;

public final class CacheState {
    public final IndexedCollection lock;
    public final HashMap cache;
    public boolean dirty;

    public CacheState() {
        dirty = false;
        this.lock = new IndexedCollection(0);
        this.cache = new HashMap<>();
    }
}
