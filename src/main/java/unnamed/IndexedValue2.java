/*
 * Immutable pair of a scroll state source and an integer index.
 */
package unnamed;

public final class IndexedValue2 implements Source2 {
    public final int index;
    public final ScrollStateSource source;

    public IndexedValue2(ScrollStateSource scrollStateSource, int i) {
        this.index = i;
        this.source = scrollStateSource;
    }
}
