/*
 * Base for a measured layout element. It keeps a packed measured size and packed constraints.
 * Changing either through its setter clamps the size into the constraints to give width and
 * height, and stores the offset that centres the measured size within the clamped one. Subclasses
 * supply position lookup and placement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LayoutNode {
    public int width;
    public int height;
    /**
     * Width in the high 32 bits, height in the low 32.
     */
    public long size = 0L;
    public long constraints = androidx.compose.ui.layout.j.b;
    public long offset = 0L;

    public Object getData() {
        return null;
    }

    public int getSizeHeight() {
        return (int) (this.size & 0xffffffffL);
    }

    public int getSizeWidth() {
        return (int) (this.size >> 32);
    }

    /**
     * For example, size 100x50 under a max width of 80, with the height inside its bounds, gives
     * width 80, height 50 and an offset of x (80-100)/2 = -10, y 0.
     */
    public final void updateDimensions() {
        this.width = RangeUtils.coerceIn((int) (this.size >> 32), Constraints.minWidth(this.constraints), Constraints.maxWidth(this.constraints));
        int coerceIn = this.height = RangeUtils.coerceIn((int) (this.size & 0xffffffffL), Constraints.minHeight(this.constraints), Constraints.maxHeight(this.constraints));
        int width = this.width;
        long size = this.size;
        // half the difference between coerced and packed size, x in the high and y in the low 32 bits
        this.offset = ((long) ((width - (int) (size >> 32)) / 2) << 32) | (0xffffffffL & ((coerceIn - (int) (size & 0xffffffffL)) / 2));
    }

    public final void setSize(long size) {
        if (!PackedSize.areEqual(this.size, size)) {
            this.size = size;
            updateDimensions();
        }
    }

    public final void setConstraints(long constraints) {
        if (!Constraints.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateDimensions();
        }
    }

    public abstract int getPosition(CallbackHolder callbackHolder);

    public abstract void place(long position, float z, Function1 block);
}
