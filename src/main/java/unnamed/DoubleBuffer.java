/*
 * A growable double array: position is the count of filled slots, ensureCapacity grows the backing
 * array, and toArray copies out only the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleBuffer extends PrimitiveBuffer {
    public double[] out;
    public int position;

    @Override
    public final int size() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.out;
        if (dArr.length < i) {
            // The new length is the larger of double the old length and the request: length 4 with
            // request 5 gives 8, and request 20 gives 20.
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.out = Arrays.copyOf(dArr, i);
        }
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.out, this.position);
    }
}
