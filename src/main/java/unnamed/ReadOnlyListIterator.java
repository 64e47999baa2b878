/*
 * A read-only list iterator over an EnumEntriesArray that starts at a given position. It adds
 * backward movement and index queries on top of ArrayLikeIterator, sharing its index cursor, and
 * rejects add and set.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ArrayLikeIterator implements ListIterator {
    public final EnumEntriesArray source2;

    public ReadOnlyListIterator(EnumEntriesArray enumEntriesArray, int i) {
        super(enumEntriesArray, 0);
        this.source2 = enumEntriesArray;
        IndexChecker indexChecker = EnumEntriesArray.Companion;
        int iSize = enumEntriesArray.getSize();
        indexChecker.getClass();
        // The start position is checked against the array size before the cursor is set.
        IndexChecker.checkPosition(i, iSize);
        // The cursor holds the index of the element that next would return.
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // At position 0 the helper throws a no-such-element error instead of returning null.
        if (!hasPrevious()) {
            ExceptionThrowers.throwNoSuchElement();
            return null;
        }
        // The cursor moves first and then the element is read. From index 3, this returns element
        // 2 and leaves the cursor at 2.
        int i = this.index - 1;
        this.index = i;
        return this.source2.get(i);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
