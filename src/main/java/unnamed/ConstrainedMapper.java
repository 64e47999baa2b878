/*
 * Converts points between two coordinate holders, clamps them to a bounding box and looks them up
 * in a text layout. Points travel as one long, with the x float's bits in the high 32 bits and y's
 * bits in the low 32. parentTransform starts null and childTransform is set at construction. Until
 * both are present and attached, the two transform methods return the point unchanged and clamping
 * falls back to Bounds.ZERO. toIndex and isInside chain clamping, conversion to local coordinates
 * and a layout query, in that order.
 */
package unnamed;

public final class ConstrainedMapper {
    public final TextFieldLayoutHolder axis;
    public CursorHandleState childTransform;
    public CursorHandleState parentTransform;

    public ConstrainedMapper(TextFieldLayoutHolder textFieldLayoutHolder, CursorHandleState cursorHandleState) {
        this.axis = textFieldLayoutHolder;
        this.parentTransform = null;
        this.childTransform = cursorHandleState;
    }

    /**
     * Here childTransform is the receiver and parentTransform the source; transformToLocal swaps
     * the two roles.
     */
    public final long transformToGlobal(long j) {
        CursorHandleState cursorHandleState = this.parentTransform;
        if (cursorHandleState != null) {
            if (!cursorHandleState.isAttached()) {
                cursorHandleState = null;
            }
            if (cursorHandleState != null) {
                CursorHandleState cursorHandleState2 = this.childTransform;
                if (cursorHandleState2 != null) {
                    if (!cursorHandleState2.isAttached()) {
                        cursorHandleState2 = null;
                    }
                    if (cursorHandleState2 != null) {
                        return cursorHandleState2.localPositionOf(cursorHandleState, j);
                    }
                }
            }
        }
        return j;
    }

    public final long clampPoint(long j) {
        Bounds bounds = Bounds.ZERO;
        // Real bounds are used only when parentTransform is set and attached and childTransform is
        // set; every other case keeps Bounds.ZERO.
        CursorHandleState cursorHandleState = this.parentTransform;
        if (cursorHandleState != null) {
            Bounds found;
            if (cursorHandleState.isAttached()) {
                CursorHandleState cursorHandleState2 = this.childTransform;
                if (cursorHandleState2 != null) {
                    found = cursorHandleState2.localBoundsOf(cursorHandleState, true);
                } else {
                    found = null;
                }
            } else {
                found = Bounds.ZERO;
            }
            if (found != null) {
                bounds = found;
            }
        }
        // x comes from the high 32 bits and y, below, from the low 32. With bounds 0..100 by
        // 0..50, the point (120, −5) becomes (100, 0).
        float x = Float.intBitsToFloat((int) (j >> 32));
        float clampedX;
        // A NaN coordinate fails both comparisons and passes through unclamped.
        if (x < bounds.left) {
            clampedX = bounds.left;
        } else if (x > bounds.right) {
            clampedX = bounds.right;
        } else {
            clampedX = x;
        }
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        float clampedY = y < bounds.top ? bounds.top : y > bounds.bottom ? bounds.bottom : y;
        // Repacks in the same layout; the mask keeps the sign-extended bits of a negative y
        // pattern out of the x half.
        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (((long) Float.floatToRawIntBits(clampedY)) & 4294967295L);
    }

    /**
     * With z true, the point is clamped in its incoming coordinates before conversion, so a point
     * outside the bounds snaps to the nearest edge before the offset lookup.
     */
    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampPoint(j);
        }
        return this.axis.layout.offsetForPosition(transformToLocal(j));
    }

    /**
     * parentTransform is the receiver and childTransform the source; if either is null or
     * detached, the point comes back as given.
     */
    public final long transformToLocal(long j) {
        CursorHandleState cursorHandleState = this.parentTransform;
        if (cursorHandleState != null) {
            if (!cursorHandleState.isAttached()) {
                cursorHandleState = null;
            }
            if (cursorHandleState != null) {
                CursorHandleState cursorHandleState2 = this.childTransform;
                if (cursorHandleState2 != null) {
                    if (!cursorHandleState2.isAttached()) {
                        cursorHandleState2 = null;
                    }
                    if (cursorHandleState2 != null) {
                        return cursorHandleState.localPositionOf(cursorHandleState2, j);
                    }
                }
            }
        }
        return j;
    }

    public final boolean isInside(long j) {
        long local = transformToLocal(clampPoint(j));
        int line = this.axis.layout.lineForVerticalPosition(Float.intBitsToFloat((int) (local & 4294967295L)));
        // The line is chosen from y alone, and x is tested against that line's left and right
        // edges, both inclusive.
        return Float.intBitsToFloat((int) (local >> 32)) >= this.axis.lineLeft(line) && Float.intBitsToFloat((int) (local >> 32)) <= this.axis.lineRight(line);
    }
}
