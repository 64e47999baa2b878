/*
 * Acts as a Function0 that makes a fresh Object array as long as the Flow2 array it was built
 * with. The kind value picks a switch branch, and every branch, default included, builds the same
 * null-filled array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Flow2[] arrays;

    @Override
    public final Object invoke() {
        // Each call allocates a new array, so callers never share one. An empty arrays field gives
        // a zero-length result, and a null field throws NullPointerException when its length is
        // read.
        switch (this.kind) {
            case 0:
                return new Object[this.arrays.length];
            case 1:
                return new Object[this.arrays.length];
            case 2:
                return new Object[this.arrays.length];
            case 3:
                return new Object[this.arrays.length];
            case 4:
                return new Object[this.arrays.length];
            case 5:
                return new Object[this.arrays.length];
            case 6:
                return new Object[this.arrays.length];
            case 7:
                return new Object[this.arrays.length];
            case 8:
                return new Object[this.arrays.length];
            default:
                return new Object[this.arrays.length];
        }
    }

    public ArrayFactory(Flow2[] flow2Arr, int i) {
        this.kind = i;
        this.arrays = flow2Arr;
    }
}
