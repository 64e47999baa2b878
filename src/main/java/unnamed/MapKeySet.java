/*
 * Live Set view of an IndexedArrayMap's keys: queries, removals and clear go straight to the
 * backing map, and adding throws. equals and hashCode follow the java.util.Set contract. They
 * compare size plus containment against any Set, and hash as the sum of key hashes, so this view
 * matches other Set implementations holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedArrayMap map;

    public MapKeySet(IndexedArrayMap map) {
        this.map = map;
    }

    /**
     * A key alone cannot create a map entry, so adding through the key view is unsupported.
     */
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clearing the view removes every entry, values included, from the backing map.
     */
    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    public final boolean equals(Object obj) {
        IndexedArrayMap arrayMap = this.map;
        if (this == obj) {
            return true;
        }
        // Exceptions from a Set that rejects null or foreign types during the containment check
        // count as "not equal", as Set.equals allows.
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                if (arrayMap.size == set.size() && arrayMap.containsAllKeys(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        IndexedArrayMap arrayMap = this.map;
        int hash = 0;
        // A null key adds 0. Because addition does not depend on order, the result matches any Set
        // with the same elements.
        for (int i = arrayMap.size - 1; i >= 0; i--) {
            Object keyAt = arrayMap.keyAt(i);
            hash += keyAt == null ? 0 : keyAt.hashCode();
        }
        return hash;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    /**
     * indexOf is negative when the key is absent; then the map is unchanged and false is returned.
     */
    public final boolean remove(Object obj) {
        IndexedArrayMap arrayMap = this.map;
        int indexOf = arrayMap.indexOf(obj);
        if (indexOf >= 0) {
            arrayMap.removeAt(indexOf);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray() {
        IndexedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = arrayMap.keyAt(i);
        }
        return objArr;
    }

    public final Object[] toArray(Object[] objArr) {
        IndexedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        // Follows Collection.toArray(T[]): an array that is too small is replaced by a new one of
        // the same component type and exact size.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            objArr[i] = arrayMap.keyAt(i);
        }
        // When the array is larger than needed, the slot right after the last key is set to null,
        // as that contract requires.
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }
}
