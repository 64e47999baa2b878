package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Wraps the given ArrayList without copying it, so changes show in both. Only add and set check
 * for null; every other operation goes straight to the wrapped list.
 */
public final class NonNullList extends AbstractList implements RandomAccess {
    public NonNullList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int i, Object obj) {
        // Null is reported instead of inserted, so the list is left unchanged.
        if (obj != null) {
            this.list.add(i, obj);
        } else {
            ErrorReporter.reportError("Element must be non-null");
        }
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the wrapped list, so this equals any list with the same
        // elements in the same order.
        return this.list.equals(obj);
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return this.list.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.list.lastIndexOf(obj);
    }

    @Override
    public final Object remove(int i) {
        return this.list.remove(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.list.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.list.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        if (obj != null) {
            return this.list.set(i, obj);
        }
        // The element at i is kept; if reporting returns, the caller gets null, not the old
        // element.
        ErrorReporter.reportError("Element must be non-null");
        return null;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object[] toArray() {
        return this.list.toArray();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.list.remove(obj);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.list.toArray(array);
    }

    public final ArrayList list;
}
