/*
 * Holds a position and a length as mutable ints, plus a kind number that controls what toString
 * prints. As an IntTransform2 it returns every input unchanged. It calls a range check only for
 * inputs that fall inside its bounds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PositionRange implements IntTransform2 {
    public static final PositionRange EMPTY = new PositionRange(0, 0, 0);
    public final int kind;
    public int length;
    public int position;

    @Override // unnamed.IntTransform2
    public int forward(int i) {
        // The check runs only for inputs from 0 to length inclusive. Either way, the input is
        // returned as it is.
        if (i >= 0 && i <= this.length) {
            ComposeUiUtils.checkTransformedToOriginal(i, this.position, i);
        }
        return i;
    }

    public PositionRange(PositionRange positionRange) {
        this.kind = 5;
        this.position = positionRange.position;
        this.length = positionRange.length;
    }

    public static PositionRange fromContext(Context context) {
        float f = context.getResources().getDisplayMetrics().density;
        PositionRange positionRange = new PositionRange(4);
        positionRange.length = -1;
        // Rounds dp values to pixels. At density 2.0, position becomes (int) 8.5, which is 8, and
        // length becomes (int) 2.5, which is 2. The values are then copied into a new kind 5
        // instance.
        positionRange.position = (int) ((4 * f) + 0.5f);
        positionRange.length = (int) ((1 * f) + 0.5f);
        return new PositionRange(positionRange);
    }

    @Override // unnamed.IntTransform2
    public int inverse(int i) {
        // The bound here is position rather than length, which mirrors forward with the two fields
        // swapped.
        if (i >= 0 && i <= this.position) {
            ComposeUiUtils.checkOriginalToTransformed(i, this.length, i);
        }
        return i;
    }

    public void copyFromView(ItemHolder2 itemHolder2) {
        View view = itemHolder2.view;
        // The view's left is stored as position and its top as length.
        this.position = view.getLeft();
        this.length = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0, which includes EMPTY, lists the fields. Other kinds, such as the 5
                // returned by fromContext, fall back to Object's default text.
                StringBuilder sb = new StringBuilder(PositionRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return TextBuilders.appendIntAndString(sb, this.length, "]");
            default:
                return super.toString();
        }
    }

    public PositionRange(int i, int i2, int i3) {
        this.kind = i3;
        this.position = i;
        this.length = i2;
    }

    /**
     * Position and length start at 0 until something sets them.
     */
    public PositionRange(int i) {
        this.kind = i;
    }
}
