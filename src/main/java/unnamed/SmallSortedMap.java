/*
 * Keeps up to capacity entries in a sorted array list searched by binary search, and puts larger
 * keys into a TreeMap overflow, so every array key stays below every overflow key. putValue fills
 * the array and pushes its largest entry into overflow when full, while removeAt pulls the
 * smallest overflow entry back in. Each mutating method first calls checkMutable, which acts once
 * immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_FLAGS;
    public final int capacity;
    public List entries;
    public Map overflow;
    public volatile EntrySetView entrySetView;
    public boolean immutable;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SmallSortedMap(int capacity) {
        this.capacity = capacity;
        // Shared empty placeholders avoid allocating storage for an unused map; putValue and
        // getOverflowTreeMap swap in an ArrayList or TreeMap before the first write.
        this.entries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }

    // Returns the index of the key in the sorted entries, or -(insertion point + 1) if absent.
    public final int indexOf(Comparable key) {
        // Checks the last entry first, so keys arriving in ascending order skip the binary search;
        // e.g. keys [1,3,5] and key 7 give -4, insertion point 3.
        int lowerBound = entries.size();
        int upperBound = lowerBound - 1;
        if (upperBound >= 0) {
            int cmp = key.compareTo(((SortedMapEntry) entries.get(upperBound)).key);
            if (cmp > 0) {
                return -(lowerBound + 1);
            }
            if (cmp == 0) {
                return upperBound;
            }
        }

        int currentLower = 0;
        while (currentLower <= upperBound) {
            int mid = (currentLower + upperBound) / 2;
            int cmp = key.compareTo(((SortedMapEntry) entries.get(mid)).key);
            if (cmp < 0) {
                upperBound = mid - 1;
            } else if (cmp > 0) {
                currentLower = mid + 1;
            } else {
                return mid;
            }
        }

        // When the search ends, currentLower is the insertion point, stored negatively so point 0
        // is not mistaken for a hit.
        return -(currentLower + 1);
    }

    public final void checkMutable() {
        if (immutable) {
            com.appsflyer.internal.m.a();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // Keys missing from the array are then looked up in overflow.
        return indexOf(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Iterable overflowEntries() {
        return overflow.isEmpty() ? EmptyIterable.INSTANCE : overflow.entrySet();
    }

    public final SortedMap getOverflowTreeMap() {
        checkMutable();
        // Replaces the shared empty placeholder with a TreeMap on first use so overflow keys stay
        // sorted.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 1);
        }
        return entrySetView;
    }

    public final Object putValue(Comparable key, Object value) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            return ((SortedMapEntry) entries.get(index)).setValue(value);
        }

        checkMutable();
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(capacity);
        }

        int insertionPoint = -(index + 1);
        // A point at or past capacity occurs only when the array is full and the key exceeds its
        // largest entry, so it goes to overflow; e.g. capacity 2, keys [1,3], key 5 gives point 2.
        if (insertionPoint >= capacity) {
            return getOverflowTreeMap().put(key, value);
        }

        // A full array moves its largest entry to overflow to make room, e.g. capacity 2, keys
        // [1,3], key 2 leaves [1,2] and overflow {3}.
        if (entries.size() == capacity) {
            SortedMapEntry last = (SortedMapEntry) entries.remove(capacity - 1);
            getOverflowTreeMap().put(last.key, last.value);
        }

        entries.add(insertionPoint, new SortedMapEntry(this, key, value));
        return null;
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object removed = ((SortedMapEntry) entries.remove(index)).value;
        if (!overflow.isEmpty()) {
            // The smallest overflow entry fills the freed slot and is appended at the end, since
            // it exceeds every array key.
            Iterator iterator = getOverflowTreeMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            entries.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = indexOf(comparable);
        return index >= 0 ? ((SortedMapEntry) entries.get(index)).value : overflow.get(comparable);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Casts the key to ProtoFieldInfo, so any other key type throws ClassCastException.
        return putValue((ProtoFieldInfo) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = indexOf(comparable);
        // Keys not found in the array are removed from overflow only when it has entries.
        return index >= 0 ? removeAt(index) : (overflow.isEmpty() ? null : overflow.remove(comparable));
    }

    @Override
    public final int size() {
        return entries.size() + overflow.size();
    }
}
