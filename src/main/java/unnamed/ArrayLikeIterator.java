/*
 * Iterates, read-only, over one of several array-like sources chosen by the int kind: an
 * EnumEntriesArray (0), an Object array (1), the element names of a ParameterizedType2 (2), a
 * LoaderStore (3), or byte, int, long and short arrays (4 to 7). The primitive items come back
 * boxed as UnsignedByte, UnsignedInt, UnsignedLong and UnsignedShort. hasNext and next switch on
 * kind, cast source to the matching type and share index as the cursor, so kind and source must
 * agree or a ClassCastException follows. remove throws for every kind.
 */
package unnamed;

import java.util.Iterator;

public class ArrayLikeIterator
implements Iterator,
KeyedIterator {
    /**
     * Selects the source type; any value outside 0 to 6 is handled as a short array by the default
     * branches.
     */
    public final int kind;
    public final Object source;
    /**
     * Cursor into source; it counts up from 0 for most kinds but down from elementsCount for kind
     * 2.
     */
    public int index;

    public ArrayLikeIterator(ParameterizedType2 parameterizedType2) {
        this.kind = 2;
        this.source = parameterizedType2;
        // Starts at the element count so kind 2 can count the remaining names down to zero.
        this.index = parameterizedType2.elementsCount;
    }

    @Override
    public final boolean hasNext() {
        int n = this.kind;
        Object object = this.source;
        switch (n) {
            case 0: {
                return this.index < ((EnumEntriesArray)object).getCount();
            }
            case 1: {
                return this.index < ((Object[])object).length;
            }
            case 2: {
                // Kind 2 has items left while the countdown index is above zero.
                return this.index > 0;
            }
            case 3: {
                return this.index < ((LoaderStore)object).count();
            }
            case 4: {
                return this.index < ((byte[])object).length;
            }
            case 5: {
                return this.index < ((int[])object).length;
            }
            case 6: {
                return this.index < ((long[])object).length;
            }
            default: {
                return this.index < ((short[])object).length;
            }
        }
    }

    @Override
    public final Object next() {
        int n2 = this.kind;
        Object result = null;
        Object object = this.source;
        switch (n2) {
            case 0: {
                if (this.hasNext()) {
                    // Checks hasNext first, so reading past the end throws NoSuchElementException
                    // rather than leaving it to get.
                    result = ((EnumEntriesArray)object).get(this.index++);
                } else {
                    ExceptionThrowers.throwNoSuchElement();
                }
                return result;
            }
            case 1: {
                try {
                    // The index is bumped before the array access fails, e.g. length 2 and index 2
                    // moves index to 3 and then throws.
                    result = ((Object[])object)[this.index++];
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    // Undoes the bump so a failed next leaves index where it was, then reports a
                    // NoSuchElementException carrying the array exception's message.
                    --this.index;
                    ExceptionThrowers.throwNoSuchElementWithMessage(arrayIndexOutOfBoundsException.getMessage());
                }
                return result;
            }
            case 2: {
                ModelDescriptorBuilder descriptor = (ParameterizedType2)object;
                // Turns the countdown into a forward position: with elementsCount 3, index goes 3,
                // 2, 1 and positions come out 0, 1, 2, after which hasNext is false.
                int position = descriptor.elementsCount - this.index--;
                return descriptor.elementNames[position];
            }
            case 3: {
                return ((LoaderStore)object).valueAt(this.index++);
            }
            case 4: {
                int n = this.index;
                byte[] byArray = (byte[])object;
                // Index only advances when an element is read; on overrun the message is the
                // offending index, e.g. "3" for a 3-element array.
                if (n < byArray.length) {
                    this.index = n + 1;
                    byte by = byArray[n];
                    result = new UnsignedByte(by);
                } else {
                    ExceptionThrowers.throwNoSuchElementWithMessage(String.valueOf(n));
                }
                return result;
            }
            case 5: {
                int n = this.index;
                int[] nArray = (int[])object;
                if (n < nArray.length) {
                    this.index = n + 1;
                    int n3 = nArray[n];
                    result = new UnsignedInt(n3);
                } else {
                    ExceptionThrowers.throwNoSuchElementWithMessage(String.valueOf(n));
                }
                return result;
            }
            case 6: {
                int n = this.index;
                long[] lArray = (long[])object;
                if (n < lArray.length) {
                    this.index = n + 1;
                    long l = lArray[n];
                    result = new UnsignedLong(l);
                } else {
                    ExceptionThrowers.throwNoSuchElementWithMessage(String.valueOf(n));
                }
                return result;
            }
            default: {
                int n = this.index;
                short[] shortArray = (short[])object;
                if (n < shortArray.length) {
                    this.index = n + 1;
                    short s = shortArray[n];
                    result = new UnsignedShort(s);
                } else {
                    ExceptionThrowers.throwNoSuchElementWithMessage(String.valueOf(n));
                }
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 4: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 5: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 6: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    /**
     * Kind 1 over an Object array; index keeps its default of 0.
     */
    public ArrayLikeIterator(Object[] objectArray) {
        this.kind = 1;
        this.source = objectArray;
    }

    /**
     * Generic form: the caller picks kind and must pass a source of the matching type. Index
     * starts at 0, which fits the forward-counting kinds but not kind 2.
     */
    public ArrayLikeIterator(Object object, int n) {
        this.kind = n;
        this.source = object;
    }
}
