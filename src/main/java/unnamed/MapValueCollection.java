/*
 * Values view over an ArrayMap: reads and removals go straight to the map, so changes show in
 * both. add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * A {@link java.util.Collection} view into the values in an {@link ArrayMap}.
 */
public final class MapValueCollection implements Collection {
    public final ArrayMap map;

    public MapValueCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the values clears the whole map, keys included.
        map.clear();
    }

    @Override
    public boolean contains(Object object) {
        // Membership uses the map's indexOfValue, where a negative index means not found.
        return map.indexOfValue(object) >= 0;
    }

    @Override
    public boolean containsAll(@NonNull Collection collection) {
        // An empty argument collection gives true.
        for (Object object : collection) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @NonNull
    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(map, 1);
    }

    @Override
    public boolean remove(Object object) {
        // Removes a single entry, the one at the index indexOfValue reports, even if the value
        // occurs more than once.
        int index = map.indexOfValue(object);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(@NonNull Collection collection) {
        boolean result = false;

        int ourInd = 0;
        int ourSize = map.size();
        while (ourInd < ourSize) {
            Object ourVal = map.valueAt(ourInd);
            if (collection.contains(ourVal)) {
                map.removeAt(ourInd);
                // removeAt shifts later entries down, so the index steps back to recheck this
                // slot. With values a, b, c and b removed at 1, c moves to 1 and is checked next.
                ourInd--;
                ourSize--;
                result = true;
            }
            ourInd++;
        }

        return result;
    }

    @Override
    public boolean retainAll(@NonNull Collection collection) {
        boolean result = false;

        int ourInd = 0;
        int ourSize = map.size();
        while (ourInd < ourSize) {
            Object ourVal = map.valueAt(ourInd);
            // Same shifting walk as removeAll, but removing the values the argument does not
            // contain.
            if (!collection.contains(ourVal)) {
                map.removeAt(ourInd);
                ourInd--;
                ourSize--;
                result = true;
            }
            ourInd++;
        }

        return result;
    }

    @Override
    public int size() {
        return map.size();
    }

    @NonNull
    @Override
    public Object[] toArray() {
        int size = map.size();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.valueAt(i);
        }
        return result;
    }

    @NonNull
    @Override
    public Object[] toArray(@NonNull Object[] array) {
        int size = map.size();
        // An array that is too short is replaced by a new one of the same component type, exactly
        // size long.
        if (array.length < size) {
            @SuppressWarnings("unchecked") Object[] newArray =
                    (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            array = newArray;
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        if (array.length > size) {
            // A longer array gets null right after the last value, as the Collection contract
            // asks.
            array[size] = null;
        }
        return array;
    }
}
