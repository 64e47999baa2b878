/*
 * Orders focusable nodes by their bounds in the parent: top first, then left, then bottom, then
 * right. The left and right comparisons are reversed when isRtl is set. The two Rect fields are
 * scratch buffers that each call refills.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ViewPositionComparator implements Comparator {
    public final UtilityHolder callback;
    /**
     * Shared by every compare call, so one comparator instance must not be used from two threads
     * at once.
     */
    public final Rect firstRect = new Rect();
    public final boolean isRtl;
    public final Rect secondRect = new Rect();

    public ViewPositionComparator(boolean z, UtilityHolder utilityHolder) {
        this.isRtl = z;
        this.callback = utilityHolder;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Null check on the callback; its value is not otherwise used here.
        this.callback.getClass();
        FocusableNode firstNode = (FocusableNode) obj;
        Rect rect = this.firstRect;
        firstNode.getBoundsInParent(rect);
        FocusableNode secondNode = (FocusableNode) obj2;
        Rect rect2 = this.secondRect;
        secondNode.getBoundsInParent(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect.left;
        int i4 = rect2.left;
        boolean z = this.isRtl;
        // In right-to-left mode a smaller left edge sorts later. For example, lefts 10 and 40 with
        // the same top give 1 instead of -1.
        if (i3 < i4) {
            return z ? 1 : -1;
        }
        if (i3 > i4) {
            return z ? -1 : 1;
        }
        // Bottoms are compared only when top and left are equal, and in the same direction
        // whatever isRtl is.
        int i5 = rect.bottom;
        int i6 = rect2.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect.right;
        int i8 = rect2.right;
        if (i7 < i8) {
            return z ? 1 : -1;
        }
        if (i7 > i8) {
            return z ? -1 : 1;
        }
        return 0;
    }
}
