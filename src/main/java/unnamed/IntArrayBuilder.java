/*
 * Growable int buffer in which data may be longer than size; toArray returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] data;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.data;
        // Grows to the larger of the request and double the current length. For example, length 4
        // with request 5 gives 8, and request 10 gives 10.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(iArr, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
