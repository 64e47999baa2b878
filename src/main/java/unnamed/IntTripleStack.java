/*
 * A growable int stack backed by an array that doubles when it runs out of room. It holds single
 * values or groups of three or four. pushTriple stores its first two arguments shifted by the
 * third, followed by the third itself, and sortRange reorders such triples in place. size counts
 * ints, not groups, so the triple indices passed to sortRange must lie on triple boundaries.
 */
package unnamed;

import java.util.Arrays;

public final class IntTripleStack {
    public int[] arr;
    public int size;

    public IntTripleStack() {
        this.arr = new int[10];
    }

    /**
     * Returns the top value, or the given default when the stack is empty.
     */
    public final int peek(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.arr[i2] : i;
    }

    /**
     * Precondition: the stack is not empty, or the array access with index -1 fails.
     */
    public final int pop() {
        int[] iArr = this.arr;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public final void push(int i) {
        int[] iArr = this.arr;
        if (this.size >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.arr = copyOf;
        }
        int[] iArr2 = this.arr;
        int i2 = this.size;
        iArr2[i2] = i;
        this.size = i2 + 1;
    }

    public final void pushTriple(int i, int i2, int i3) {
        int i4 = this.size;
        int[] iArr = this.arr;
        // Grows when fewer than four slots remain. For example, size 7 with length 10 gives 7+3 =
        // 10 ≥ 10, so the array becomes 20 long before indices 7 to 9 are written.
        if (i4 + 3 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.arr = copyOf;
        }
        int[] iArr2 = this.arr;
        int i5 = this.size;
        // Example: pushTriple(2, 5, 10) writes 12, 15 and 10.
        iArr2[i5] = i3 + i;
        iArr2[i5 + 1] = i3 + i2;
        iArr2[i5 + 2] = i3;
        this.size = i5 + 3;
    }

    public final void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] iArr = this.arr;
        if (i5 + 4 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.arr = copyOf;
        }
        int[] iArr2 = this.arr;
        int i6 = this.size;
        iArr2[i6] = i;
        iArr2[i6 + 1] = i2;
        iArr2[i6 + 2] = i3;
        iArr2[i6 + 3] = i4;
        this.size = i6 + 4;
    }

    // Quicksort over triples, ordered by the first value and then the second.
    public final void sortRange(int i, int i2) {
        // i and i2 are the array indices of the first and last triple in the range. The last
        // triple is the pivot, and i3 marks the start of the last triple found not greater than
        // it.
        if (i >= i2) {
            return;
        }
        int i3 = i - 3;
        for (int i4 = i; i4 < i2; i4 += 3) {
            int[] iArr = this.arr;
            if (iArr[i4] < iArr[i2] || (iArr[i4] == iArr[i2] && iArr[i4 + 1] <= iArr[i2 + 1])) {
                i3 += 3;
                swapTriple(i3, i4);
            }
        }
        // The pivot moves to just after the smaller-or-equal block at i3+3. Both sides are then
        // sorted, skipping that slot. For example, triples at 0, 3 and 6 use 6 as the pivot.
        swapTriple(i3 + 3, i2);
        sortRange(i, i3);
        sortRange(i3 + 6, i2);
    }

    /**
     * Swaps all three ints of the triples that start at i and i2.
     */
    public final void swapTriple(int i, int i2) {
        int[] iArr = this.arr;
        int i3 = iArr[i];
        int i4 = iArr[i2];
        iArr[i] = i4;
        iArr[i2] = i3;
        int i5 = iArr[i + 1];
        int i6 = iArr[i2 + 1];
        iArr[i + 1] = i6;
        iArr[i2 + 1] = i5;
        int i7 = iArr[i + 2];
        int i8 = iArr[i2 + 2];
        iArr[i + 2] = i8;
        iArr[i2 + 2] = i7;
    }

    /**
     * Starts with the given capacity instead of 10.
     */
    public IntTripleStack(int i) {
        this.arr = new int[i];
    }
}
