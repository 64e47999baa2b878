/*
 * Maps an index in a list to the matching index when the same list is read backwards, for both
 * elements and insertion positions.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ReversedListIndicesKt extends CollectionUtils {
    /**
     * Valid element indices run from 0 to size-1. For size 5, index 1 maps to 3. An empty list
     * rejects every index.
     */
    public static final int reverseElementIndex(int i, List list) {
        if (i < 0 || i > list.size() - 1) {
            throw new IndexOutOfBoundsException(StringBuilderUtils.surround(i, "Element index ", " must be in range [")
                    .append(new IntRange(0, list.size() - 1, 1)).append("].").toString());
        }
        return (list.size() - 1) - i;
    }

    /**
     * A position may equal size because it can lie after the last element. For size 5, position 0
     * maps to 5 and position 5 maps to 0.
     */
    public static final int reversePositionIndex(int i, List list) {
        if (i < 0 || i > list.size()) {
            throw new IndexOutOfBoundsException(StringBuilderUtils.surround(i, "Position index ", " must be in range [")
                    .append(new IntRange(0, list.size(), 1)).append("].").toString());
        }
        return list.size() - i;
    }

    public ReversedListIndicesKt() {
        super(0);
    }

    public ReversedListIndicesKt(int i) {
        super(0);
    }
}
