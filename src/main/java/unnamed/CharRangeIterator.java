/*
 * Iterates the chars from first to last inclusive, and yields nothing when first is greater than
 * last.
 */
package unnamed;

public final class CharRangeIterator extends yt0 {

    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char first, char last) {
        super(0);
        this.last = last;
        this.hasMore = first <= last;
        this.next = (this.hasMore ? first : last);
    }

    /**
     * Returns next and then advances it. At last it clears hasMore instead, so last is returned
     * once and a further call reaches throwNoSuchElement; for example 'a' to 'c' yields a, b, c.
     */
    @Override
    public final char a() {
        int current = this.next;
        if (current != this.last) {
            this.next = this.next + 1;
        } else {
            if (!this.hasMore) {
                ExceptionThrowers.throwNoSuchElement();
                return (char)0;
            }
            this.hasMore = false;
        }
        return (char)current;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
