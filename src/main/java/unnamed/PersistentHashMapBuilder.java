/*
 * A mutable builder over a persistent hash map, restricted to androidx.compose.runtime.f keys and
 * ValueProvider3 values. Lookups and removals with other key or value types return false, null or
 * the given default without reaching the superclass. build reuses the last built map while the
 * root node is unchanged.
 */
package unnamed;

public final class PersistentHashMapBuilder extends PersistentHashMapBuilder2 {
    public PersistentHashMapImpl persistentMap;

    public PersistentHashMapBuilder(PersistentHashMap persistentHashMap) {
        super(persistentHashMap);
        this.persistentMap = (PersistentHashMapImpl) persistentHashMap;
    }


    @Override
    public final PersistentHashMapImpl build() {
        PersistentHashMapImpl persistentHashMap;
        // If the root is still the node of the cached map, no edit has changed the tree, so that
        // same map is returned.
        if (this.root == this.persistentMap.node) {
            persistentHashMap = this.persistentMap;
        } else {
            // A new MutationOwner is set whenever a new map is produced. The cache is then updated
            // so the next build can reuse the new map.
            this.mutations = new MutationOwner(3);
            persistentHashMap = new PersistentHashMapImpl(this.root, this.size);
        }
        this.persistentMap = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public boolean containsKey(Object obj) {
        if (obj instanceof androidx.compose.runtime.f) {
            return super.containsKey((androidx.compose.runtime.f) obj);
        }
        return false;
    }

    @Override
    public boolean containsValue(Object obj) {
        if (obj instanceof ValueProvider3) {
            return super.containsValue((ValueProvider3) obj);
        }
        return false;
    }

    @Override
    public PersistentHashMap getPersistentMap() {
        // Goes through build, so this call also refreshes the cached map.
        return build();
    }

    @Override
    public Object get(Object obj) {
        if (obj instanceof androidx.compose.runtime.f) {
            return (ValueProvider3) super.get((androidx.compose.runtime.f) obj);
        }
        return null;
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof androidx.compose.runtime.f) {
            return (ValueProvider3) super.getOrDefault((androidx.compose.runtime.f) obj, (ValueProvider3) obj2);
        }
        // For a key of another type, the default is returned as given, without a cast.
        return obj2;
    }

    @Override
    public Object remove(Object obj) {
        if (obj instanceof androidx.compose.runtime.f) {
            return (ValueProvider3) super.remove((androidx.compose.runtime.f) obj);
        }
        return null;
    }
}
