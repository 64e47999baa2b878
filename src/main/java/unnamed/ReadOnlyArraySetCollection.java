/*
 * Exposes an ElementSet through java.util.Collection by forwarding calls to backingSet. removeIf
 * and addAll throw UnsupportedOperationException. add, remove, clear, removeAll and retainAll pass
 * through and change backingSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyArraySetCollection implements Collection, KeyedIterator {
    public final ElementSet backingSet;

    public ReadOnlyArraySetCollection() {
        int i = SetDefaults.defaultValue;
        ElementSet s = new ElementSet(6);
        this.backingSet = s;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingSet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Returns false at the first element that backingSet lacks. An empty argument collection
        // returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backingSet.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks backingSet through an ElementSetIterator wrapped in
        // androidx.collection.b.
        return new androidx.collection.b(new ElementSetIterator(this.backingSet));
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object obj) {
        return this.backingSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.backingSet.clear();
    }

    @Override
    public final boolean isEmpty() {
        // Both emptiness and size() read the set's size field directly.
        return this.backingSet.size == 0;
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backingSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.backingSet.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.backingSet.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backingSet.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Both toArray forms are built by CollectionArrays from this collection.
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
