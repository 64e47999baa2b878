/*
 * Walks a DelimitedSequence's input lazily, yielding an IntRange for each piece between successive
 * delimiter matches found by the sequence's getNextMatch function. hasNext and next share the
 * nextState flag, so calcNext computes each item once and next hands it out once. After a null
 * match, a reached limit or a search past the end, the final piece is produced and nextSearchIndex
 * becomes -1, which ends the iteration on the following call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DelimitedRangesIterator implements Iterator, KeyedIterator {
    public int counter;
    public int currentStartIndex;
    public IntRange nextItem;
    public int nextSearchIndex;
    // -1: not computed yet, 0: no more items, 1: item ready
    public int nextState;
    public final DelimitedSequence sequence;

    public DelimitedRangesIterator(DelimitedSequence delimitedSequence) {
        this.sequence = delimitedSequence;
        this.nextState = -1;
        int length = delimitedSequence.input.length();
        // coerceIn(0, 0, length) yields 0 for any non-negative length, so both the piece start and
        // the search start at the beginning of the input.
        this.nextSearchIndex = this.currentStartIndex = RangeUtils.coerceIn(0, 0, length);
    }

    public final void calcNext() {
        DelimitedSequence delimitedSequence = this.sequence;
        CharSequence input = delimitedSequence.input;
        int searchIndex = this.nextSearchIndex;
        if (searchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = delimitedSequence.limit;
        // With a limit n greater than 0, the n-th call to calcNext returns everything from
        // currentStartIndex as one last item. For example, limit 2 gives one split piece and then
        // the remainder.
        if (limit > 0) {
            int count = this.counter + 1;
            this.counter = count;
            if (count >= limit) {
                this.nextItem = new IntRange(this.currentStartIndex, StringsKt.C(input), 1);
                this.nextSearchIndex = -1;
                this.nextState = 1;
                return;
            }
        }
        if (searchIndex > input.length()) {
            this.nextItem = new IntRange(this.currentStartIndex, StringsKt.C(input), 1);
            this.nextSearchIndex = -1;
            this.nextState = 1;
            return;
        }
        Pair pair = (Pair) delimitedSequence.getNextMatch.invoke(input, Integer.valueOf(this.nextSearchIndex));
        if (pair == null) {
            this.nextItem = new IntRange(this.currentStartIndex, StringsKt.C(input), 1);
            this.nextSearchIndex = -1;
        } else {
            int matchIndex = ((Number) pair.a).intValue();
            int matchLength = ((Number) pair.b).intValue();
            this.nextItem = RangeUtils.until(this.currentStartIndex, matchIndex);
            int matchEnd = matchIndex + matchLength;
            this.currentStartIndex = matchEnd;
            // A zero-length match would be found again at the same index, so the search moves one
            // past it. For example, a match at 3 with length 0 sets the start to 3 and the next
            // search to 4.
            this.nextSearchIndex = matchEnd + (matchLength == 0 ? 1 : 0);
        }
        this.nextState = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            ExceptionThrowers.throwNoSuchElement();
            return null;
        }
        IntRange next = this.nextItem;
        this.nextItem = null;
        // Resetting to -1 makes the next hasNext or next call compute a fresh item instead of
        // returning this one again.
        this.nextState = -1;
        return next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
