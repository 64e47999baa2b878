/*
 * Map backed by a root EntryIterator node and a stored size, whose removal returns a new map
 * rather than changing this one. Lookups hash the key, using 0 for a null key, and start at shift
 * 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapBackend extends AbstractMapBase implements Map, ParentInterface {
    public static final MapBackend EMPTY = new MapBackend(EntryIterator.EMPTY, 0);
    public final EntryIterator root;
    public final int size;

    public MapBackend(EntryIterator root, int size) {
        super(0);
        this.root = root;
        this.size = size;
    }

    @Override
    public final Set getKeys() {
        // Views over this map: HashMapView kind 0 for keys, kind 1 for entries, and MapValuesView
        // with 2 for values.
        return new HashMapView(this, 0);
    }

    @Override
    public final Set getEntries() {
        return new HashMapView(this, 1);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.containsKey(hash, key, 0);
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Collection getValues() {
        return new MapValuesView(this, 2);
    }

    public PersistentMapBase builder() {
        return new PersistentMapBase(this);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.get(hash, key, 0);
    }

    public PersistentMapBase toBuilder() {
        return builder();
    }

    public final MapBackend remove(Object key, Mutator mutator) {
        int hash = key != null ? key.hashCode() : 0;
        ModificationResult removeResult = root.remove(key, hash, 0, mutator);
        // A null result means the key was absent, so this same map is returned. Otherwise the size
        // adds sizesDelta, for example 5 + -1 = 4.
        if (removeResult == null) {
            return this;
        }
        return new MapBackend((EntryIterator) removeResult.result, size + removeResult.sizesDelta);
    }
}
