/*
 * Exposes an array of okio ByteString segments as a random-access list whose size and elements
 * come straight from the array. The offsets array is stored with it.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class SegmentList extends EnumEntriesArray implements RandomAccess {
    public static final int ZERO;

    public final ByteString[] segments;

    public final int[] offsets;

    static {
        ZERO = 0;
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return segments[index];
    }

    @Override
    public final int getSize() {
        return segments.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-ByteString arguments, null included, get false here and -1 from indexOf and
        // lastIndexOf without reaching the parent's search.
        if (!(obj instanceof ByteString))
            return false;

        return super.contains((ByteString) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString))
            return -1;

        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString))
            return -1;

        return super.lastIndexOf((ByteString) obj);
    }

    public SegmentList(ByteString[] segments, int[] offsets) {
        super(0);
        this.segments = segments;
        this.offsets = offsets;
    }
}
