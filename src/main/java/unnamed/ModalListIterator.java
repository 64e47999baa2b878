/*
 * Implements ListIterator over a List with two cursor conventions chosen by mode. In mode 0,
 * cursor is the index of the element last returned, one before the next. In mode 1, cursor is the
 * index of the next element, as java.util.ListIterator defines it. The constructor converts the
 * start position into the chosen convention, and every operation moves cursor to keep it. Example:
 * start 2 in mode 0 gives cursor 1 and next() returns get(2), while mode 1 keeps cursor 2 and
 * next() also returns get(2).
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ModalListIterator implements ListIterator, KeyedIterator {
    public final int mode;
    public final List list;
    /**
     * Mutated by next, previous, add and remove, and shared by all index queries.
     */
    public int cursor;

    public ModalListIterator(int cursor, int mode, List list) {
        this.mode = mode;
        // Only mode 1 keeps the start as given. Every other mode stores one less.
        switch(mode) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                break;
            default:this.list = list;
                this.cursor = cursor - 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void add(Object element) {
        switch(mode) {
            case 0:{
                // Mode 0 inserts right after the last returned element and moves cursor onto it.
                // Mode 1 inserts at cursor and then advances. Either way, the following next()
                // returns the element that came after the insertion point.
                list.add(++cursor, element);
                break;
            }
            default:
                list.add(cursor, element);
                ++cursor;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasNext() {
        switch(mode) {
            case 0:{
                // Mode 0 needs room for cursor + 1, so an empty list gives false because -1 < -1
                // fails.
                return cursor < list.size() - 1;
            }
            default:
                return cursor < list.size();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasPrevious() {
        switch(mode) {
            case 0:{
                return cursor >= 0;
            }
            default:
                return cursor > 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object next() {
        switch(mode) {
            case 0:{
                // next() does not check hasNext. An index out of range is left to list.get to
                // reject.
                return list.get(++cursor);
            }
            default:
                return list.get(cursor++);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int nextIndex() {
        switch(mode) {
            case 0:{
                return cursor + 1;
            }
            default:
                return cursor;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object previous() {
        switch(mode) {
            case 0:{
                return list.get(cursor--);
            }
            default:
                return list.get(--cursor);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int previousIndex() {
        switch(mode) {
            case 0:{
                return cursor;
            }
            default:
                return cursor - 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void remove() {
        switch(mode) {
            case 0:{
                // Mode 0 removes the last returned element and steps back, so next() returns the
                // element that slid into that index. Mode 1 removes the element just before
                // cursor.
                list.remove(cursor);
                --cursor;
                break;
            }
            default:
                list.remove(--cursor);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void set(Object element) {
        switch(mode) {
            case 0:{
                list.set(cursor, element);
                break;
            }
            default:list.set(cursor, element);
        }
    }
}
