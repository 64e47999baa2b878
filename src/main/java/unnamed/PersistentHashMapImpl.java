/*
 * Persistent map from androidx.compose.runtime.f keys to ValueProvider3 values, stored in a
 * TrieNode tree. Each lookup checks the argument's type first. A key or value of any other type
 * therefore yields false, null or the given default, with no cast failure. put leaves this map as
 * it is: it returns this when the tree reports no change, and otherwise a new map over the new
 * root with the size adjusted.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMapImpl extends PersistentHashMap implements LocalValueMap {
    /**
     * Shared empty map with size 0. put on it returns new instances, so it stays empty.
     */
    public static final PersistentHashMapImpl EMPTY2 = new PersistentHashMapImpl(TrieNode.EMPTY, 0);

    public PersistentHashMapImpl(TrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.f)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.f) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueProvider3)) {
            return false;
        }
        return super.containsValue((ValueProvider3) obj);
    }

    @Override
    public final PersistentHashMapBuilder2 builder() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        persistentHashMapBuilder.persistentMap2 = this;
        return persistentHashMapBuilder;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.f)) {
            return null;
        }
        return (ValueProvider3) super.get((androidx.compose.runtime.f) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof androidx.compose.runtime.f)) {
            return obj2;
        }
        // The default is cast to ValueProvider3, so a default of another type fails here once the
        // key check has passed.
        return (ValueProvider3) super.getOrDefault((androidx.compose.runtime.f) obj, (ValueProvider3) obj2);
    }

    @Override
    public final PersistentHashMapBuilder2 toBuilder() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        persistentHashMapBuilder.persistentMap2 = this;
        return persistentHashMapBuilder;
    }

    public final PersistentHashMapImpl put(androidx.compose.runtime.f fVar, ValueProvider3 valueProvider3) {
        int hashCode = fVar.hashCode();
        TimerDialogBuilder result = node.put(fVar, hashCode, 0, valueProvider3);
        // A null result from the tree means no change, and the same map is returned.
        if (result == null) {
            return this;
        }
        // The new size adds the tree's sizeDelta. For example, size 3 with sizeDelta 1 gives a map
        // of size 4.
        return new PersistentHashMapImpl((TrieNode) result.node, this.size + result.sizeDelta);
    }
}
