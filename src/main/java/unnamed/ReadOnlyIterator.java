/*
 * An iterator over exactly one element that can be read once and never removed. Variants 0 and 1
 * yield the stored value itself. Any other variant treats the value as a KeyHolder and yields its
 * key. hasNextValue starts true and is cleared by the first next(), so hasNext is true once and
 * false afterwards.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, KeyedIterator {
    public final int variant;
    public final Object value;
    public boolean hasNextValue = true;

    public ReadOnlyIterator(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.hasNextValue;
            case 1:
                return this.hasNextValue;
            default:
                return this.hasNextValue;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    return this.value;
                }
                // After the single element is used, next() calls IteratorErrors.noSuchElement, and
                // null is returned only if that call returns.
                IteratorErrors.noSuchElement();
                return null;
            case 1:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    return this.value;
                }
                IteratorErrors.noSuchElement();
                return null;
            default:
                if (this.hasNextValue) {
                    this.hasNextValue = false;
                    // hasNextValue is cleared before the cast, so a cast that fails with
                    // ClassCastException still uses up the element.
                    return ((KeyHolder) this.value).key;
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove always throws; variant 1 throws without a message.
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
