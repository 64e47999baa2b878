/*
 * Read-only ListIterator that walks a list with a cursor index ranging from 0 to the size captured
 * at construction. next and previous move the cursor and read elements through getItem, while add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseListIterator implements ListIterator {
    /**
     * Captured once, so hasNext does not see later changes to the list's size.
     */
    public final int size;
    public int index;
    public final com.google.android.play.integrity.internal.ar list;

    public IndexedListIterator(com.google.android.play.integrity.internal.ar list, int index) {
        super(1);
        int size = list.size();
        // index may equal size, which starts the cursor after the last element.
        if (index < 0 || index > size) {
            ExceptionThrower.throwWithMessage(EventFactory.indexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int position) {
        return this.list.get(position);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            // For example, with size 3 and index 2, next returns item 2 and leaves index at 3, so
            // hasNext becomes false.
            this.index = current + 1;
            return getItem(current);
        }
        ExceptionThrowers.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // previous moves the cursor first and then reads. From index 3 it returns item 2 and
            // leaves index at 2, so a following next returns that same item again.
            int current = this.index - 1;
            this.index = current;
            return getItem(current);
        }
        ExceptionThrowers.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start of the list.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
