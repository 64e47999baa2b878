/*
 * Set view over a PersistentHashMap where kind picks the flavor: 0 gives a view of entries and any
 * other value gives a view of keys. Size comes straight from the map, membership is checked
 * against the map, and iteration walks the map's root trie node through a VarargArrayWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class HashMapView extends AbstractSetBase implements MapView {
    public final int kind;
    public final PersistentHashMap map;

    public HashMapView(PersistentHashMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int size() {
        int i = this.kind;
        PersistentHashMap persistentHashMap = this.map;
        switch (i) {
            case 0:
                return persistentHashMap.size;
            default:
                return persistentHashMap.size;
        }
    }

    @Override
    public final boolean contains(Object initialElement) {
        int i = this.kind;
        PersistentHashMap persistentHashMap = this.map;
        boolean z = false;
        switch (i) {
            case 0:
                // An entry matches only when its key maps to an equal value. A null value matches
                // only when the key is present, so a missing key and a key mapped to null stay
                // distinct.
                if (initialElement instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) initialElement;
                    Object obj = persistentHashMap.get(entry.getKey());
                    if (obj != null) {
                        z = obj.equals(entry.getValue());
                    } else if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                return persistentHashMap.containsKey(initialElement);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        PersistentHashMap persistentHashMap = this.map;
        int i2 = 0;
        switch (i) {
            case 0:
                // Both kinds build eight MapEntryIterator2 instances over the root. The
                // constructor argument, 0 here and 1 below, is the only difference between entry
                // and key iteration.
                return new VarargArrayWrapper(persistentHashMap.root, new TrieEntry[]{new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0), new MapEntryIterator2(0)});
            default:
                TrieNode trieNode = persistentHashMap.root;
                TrieEntry[] trieEntryArr = new TrieEntry[8];
                while (i2 < 8) {
                    trieEntryArr[i2] = new MapEntryIterator2(1);
                    i2++;
                }
                return new VarargArrayWrapper(trieNode, trieEntryArr);
        }
    }
}
