/*
 * Steps from start by step and stops after yielding end.
 */
package unnamed;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        super(0);
        this.step = step;
        this.end = end;
        // Empty when step points away from end (start 5, end 1, step 1); then nextValue parks on
        // end, so nextInt takes the end branch and throws.
        this.hasNextValue = step > 0 ? start <= end : start >= end;
        this.nextValue = this.hasNextValue ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Start 1, end 5, step 2 yields 1, 3, then 5, which clears hasNextValue.
        if (i == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
                return i;
            }
            ExceptionThrowers.throwNoSuchElement();
            return 0;
        }
        this.nextValue = this.step + i;
        return i;
    }
}
