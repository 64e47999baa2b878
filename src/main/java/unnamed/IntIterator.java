/*
 * Walks a LoaderStore's ints from index 0 upward; hasNext compares cursor to the store's current
 * size, and nextInt returns the value at cursor before advancing it.
 */
package unnamed;

public final class IntIterator extends BaseIntIterator {

    public final LoaderStore source;

    public int cursor;

    public IntIterator(LoaderStore loaderStore) {
        super(0);
        this.source = loaderStore;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.source.size();
    }

    @Override
    public final int nextInt() {
        int i = this.cursor;
        this.cursor = i + 1;
        return this.source.get(i);
    }

}
