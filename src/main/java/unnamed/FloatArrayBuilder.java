/*
 * Growable float buffer whose array may be longer than size; toArray returns a copy trimmed to
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilder {
    public float[] array;
    public int size;

    @Override
    public void ensureCapacity(int i) {
        float[] fArr = this.array;
        if (fArr.length < i) {
            // Grows to the larger of double the length and the request. For example, length 4
            // needing 5 becomes 8, and needing 10 becomes 10.
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.array = Arrays.copyOf(fArr, i);
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(this.array, this.size);
    }
}
