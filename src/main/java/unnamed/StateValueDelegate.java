/*
 * Map entry handed out through a CompositeIterator over a PersistentHashMapBuilder2. Reads come
 * from its own value2. setValue writes the new value into the builder only while the key is still
 * present, then copies the builder's modCount into the iterator's expected count.
 */
package unnamed;

public final class StateValueDelegate extends ImmutableEntry implements SubInterface {
    public final CompositeIterator owner;
    public Object value2;

    public StateValueDelegate(CompositeIterator owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value2 = value;
    }

    @Override // unnamed.SubInterface
    public final Object getValue() {
        return this.value2;
    }

    @Override // unnamed.SubInterface
    public final Object setValue(Object newValue) {
        Object previous = this.value2;
        this.value2 = newValue;
        CompositeIterator compositeIterator = this.owner;
        PersistentMapIterator persistentMapIterator = (PersistentMapIterator) compositeIterator.source;
        PersistentHashMapBuilder2 builder = persistentMapIterator.map;
        Object key = this.key;
        // If the key has left the builder, only this entry's copy changes and the builder is
        // untouched.
        if (!builder.containsKey(key)) {
            return previous;
        }
        if (persistentMapIterator.hasNext) {
            if (!persistentMapIterator.hasNext) {
                ExceptionThrowers.throwNoSuchElement();
                return null;
            }
            // The iterator's current key is read before put. Its hash then drives removeFromNode
            // from the builder's root, and a null key hashes to 0.
            TrieEntry trieEntry = persistentMapIterator.path[persistentMapIterator.index];
            Object currentKey = trieEntry.keys[trieEntry.keyIndex];
            builder.put(key, newValue);
            persistentMapIterator.removeFromNode(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
        } else {
            builder.put(key, newValue);
        }
        // This keeps the iterator's stored count equal to the builder's after this write.
        persistentMapIterator.expectedModCount = builder.modCount;
        return previous;
    }
}
