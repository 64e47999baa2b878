/*
 * An iterator with no elements: hasNext always returns false and next always throws
 * NoSuchElementException, whatever kind holds. EMPTY is a shared instance of kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    public static final EmptyIterator EMPTY = new EmptyIterator(0);
    public final int kind;

    public EmptyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Object next() {
        switch (kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        // Only remove depends on kind: kind 0 throws IllegalStateException, every other kind
        // UnsupportedOperationException.
        switch (kind) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
