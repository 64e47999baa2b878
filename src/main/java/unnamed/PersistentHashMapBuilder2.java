/*
 * Mutable builder over a persistent hash trie. It starts from a PersistentHashMap's root and size,
 * and each edit calls a TrieNode mutable operation with the builder itself passed as owner. Those
 * calls report a displaced value through replacedValue and a new count through setSize. build
 * publishes the current trie as a PersistentHashMap, returning the source map unchanged when no
 * edit replaced the root. Null keys hash to 0 in every lookup and edit.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder2 extends BaseMutableMap implements Map, TaskConfig {
    /**
     * Cleared before put and remove(key). It stays null unless the trie call stores the displaced
     * value here, and that value becomes the return.
     */
    public Object replacedValue;
    /**
     * Incremented on every setSize call, including clear, so views and iterators can tell the map
     * changed.
     */
    public int modCount;
    public PersistentHashMap persistentMap;
    /**
     * Ownership token handed to the trie's mutable operations; build swaps in a fresh one whenever
     * it publishes a new trie.
     */
    public OwnerToken mutations = new OwnerToken(3);
    public TrieNode root;
    public int size;

    /**
     * Shares the source map's root instead of copying it, so an unedited builder builds back to
     * the same map.
     */
    public PersistentHashMapBuilder2(PersistentHashMap persistentHashMap) {
        super(0);
        this.persistentMap = persistentHashMap;
        this.root = persistentHashMap.root;
        this.size = persistentHashMap.size;
    }

    @Override
    public final Set getEntries() {
        return new BuilderSetView(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new BuilderSetView(this, 1);
    }

    @Override
    public final void clear() {
        // Goes through setSize so modCount moves too, then swaps in the empty trie.
        setSize(0);
        this.root = TrieNode.EMPTY;
    }

    @Override
    public boolean containsKey(Object obj) {
        TrieNode trieNode = this.root;
        int i = 0;
        // A null key uses hash 0, matching put, get and remove.
        if (obj != null) {
            i = obj.hashCode();
        }
        return trieNode.containsKey(i, obj, 0);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new BuilderValuesView(this, 1);
    }

    /**
     * If root is still the published map's root, that same map is returned. Otherwise a new map
     * wraps the current root and size, and it becomes the map later builds compare against.
     */
    public PersistentHashMap build() {
        PersistentHashMap persistentHashMap;
        TrieNode trieNode = this.root;
        PersistentHashMap persistentHashMap2 = this.persistentMap;
        if (trieNode != persistentHashMap2.root) {
            // Replaced before publishing, so later edits through this builder no longer carry the
            // token that the published nodes were built under.
            this.mutations = new OwnerToken(3);
            persistentHashMap = new PersistentHashMap(this.root, this.size);
        } else {
            persistentHashMap = persistentHashMap2;
        }
        this.persistentMap = persistentHashMap;
        return persistentHashMap;
    }

    public PersistentHashMap toPersistentMap() {
        return build();
    }

    @Override
    public Object get(Object obj) {
        TrieNode trieNode = this.root;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        return trieNode.get(i, obj, 0);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Reset first, so a key that was absent returns null.
        this.replacedValue = null;
        TrieNode trieNode = this.root;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        this.root = trieNode.mutablePut(i, obj, obj2, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map map) {
        PersistentHashMap persistentHashMap;
        PersistentHashMapBuilder2 map2 = null;
        // Fast path for persistent inputs. A builder argument is built first, which also publishes
        // that other builder's current state.
        if (map instanceof PersistentHashMap) {
            persistentHashMap = (PersistentHashMap) map;
        } else {
            persistentHashMap = null;
        }
        if (persistentHashMap == null) {
            if (map instanceof PersistentHashMapBuilder2) {
                map2 = (PersistentHashMapBuilder2) map;
            }
            if (map2 != null) {
                persistentHashMap = map2.build();
            }
        }
        if (persistentHashMap != null) {
            // Counts keys present in both tries during the merge.
            DeltaCounter deltaCounter = new DeltaCounter();
            deltaCounter.count = 0;
            int i = this.size;
            this.root = this.root.mutablePutAll(persistentHashMap.root, 0, deltaCounter, this);
            // New size is the old size plus the incoming size minus the overlap. For example, 3
            // entries merged with 2 that share 1 key gives 3 + 2 - 1 = 4.
            int i2 = (i + persistentHashMap.size) - deltaCounter.count;
            // setSize is only called when the count changed, so a merge that adds nothing new
            // leaves modCount untouched.
            if (i != i2) {
                setSize(i2);
                return;
            }
            return;
        }
        // Any other Map goes through the inherited putAll.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        TrieNode trieNode = this.root;
        int i2 = 0;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // Removes only when both key and value match; a null result means the trie became empty.
        TrieNode o = trieNode.mutableRemoveEntry(i2, obj, obj2, 0, this);
        if (o == null) {
            o = TrieNode.EMPTY;
        }
        this.root = o;
        // Success is detected by a size change, since the trie call updates size through this
        // builder when it drops the entry.
        if (i != this.size) {
            return true;
        }
        return false;
    }

    /**
     * Every size change bumps modCount once.
     */
    public final void setSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override
    public Object remove(Object obj) {
        this.replacedValue = null;
        TrieNode n = this.root;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        n = n.mutableRemove(i, obj, 0, this);
        // A trie that empties returns null, which is normalised to the shared empty node so root
        // is never null.
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.root = n;
        return this.replacedValue;
    }
}
