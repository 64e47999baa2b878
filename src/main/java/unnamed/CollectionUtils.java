/*
 * Helpers that add elements to and remove them from Java collections. Additions hand whole
 * collections to addAll and walk other iterables one by one. Removals either filter through an
 * iterator or, for random-access lists, compact kept elements to the front and trim the tail. The
 * getClass() calls only force a NullPointerException on null arguments.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public class CollectionUtils extends CollectionsBase {
    public CollectionUtils() {
        super(0);
    }

    public static void addAllTo(Iterable iterable, Collection collection) {
        collection.getClass();
        iterable.getClass();
        // A Collection source goes through one addAll call; any other iterable is added element by
        // element.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (Object element : iterable) {
            collection.add(element);
        }
    }

    public static void addAllArray(Collection collection, Object[] elements) {
        collection.getClass();
        elements.getClass();
        List list = Arrays.asList(elements);
        list.getClass();
        collection.addAll(list);
    }

    /**
     * Removes each element whose predicate result equals matchValue, so passing false drops the
     * non-matches; returns true if anything was removed, and needs an iterator that supports
     * remove.
     */
    public static final boolean removeAllMatching(Iterable iterable, Function1 predicate, boolean matchValue) {
        Iterator iterator = iterable.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == matchValue) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static void removeAllRandomAccess(List list, Function1 predicate) {
        list.getClass();
        predicate.getClass();
        // Lists without RandomAccess take the iterator path, but a KeyedIterator that is not a
        // MutableListMarker goes to throwClassCastError first.
        if (!(list instanceof RandomAccess)) {
            if (list instanceof KeyedIterator && !(list instanceof MutableListMarker)) {
                CollectionsUtils.throwClassCastError(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            removeAllMatching(list, predicate, true);
            return;
        }
        // Kept elements (predicate false) are copied down to writeIndex, then readIndex is reset
        // to the kept count; for [1,2,3,4] dropping evens, 3 moves to index 1 and the count is 2.
        int lastIndex = list.size() - 1;
        int readIndex = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(readIndex);
                if (!(Boolean) predicate.invoke(element)) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    readIndex = writeIndex;
                    break;
                }
                readIndex++;
            }
        }
        // Trims from the last index down to the kept count, so no removal shifts later elements:
        // [1,3,3,4] loses index 3 then 2, giving [1,3]. An empty list skips both loops.
        if (readIndex < list.size()) {
            int removeIndex = list.size() - 1;
            if (readIndex <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == readIndex) {
                        return;
                    }
                    removeIndex--;
                }
            }
        }
    }

    public static Object removeLast(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        ExceptionThrowers.throwNoSuchElementWithMessage("List is empty.");
        return null;
    }

    public static Object removeLastOrNull(AbstractList list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the base class.
     */
    public CollectionUtils(int i) {
        super(0);
    }
}
