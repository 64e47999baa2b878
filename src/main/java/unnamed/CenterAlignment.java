/*
 * Places a popup horizontally centered on its anchor and above it; sizes and the result pack x or
 * width in the high 32 bits, y or height in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CenterAlignment implements PopupPositionProvider {
    public final int offset;

    public CenterAlignment(int offset) {
        this.offset = offset;
    }

    @Override
    public long calculatePosition(IntBounds anchor, long windowSize, LayoutDirection direction,
            long popupSize) {
        int anchorLeft = anchor.left;
        int anchorRight = anchor.right;
        int popupWidth = (int) (popupSize >> 32);

        // E.g. anchor 100 to 200 with a 40-wide popup gives 130; a negative x snaps to the
        // anchor's left, and overflowing the window's right aligns the popup's right edge with the
        // anchor's.
        int centerX = anchorLeft + ((anchorRight - anchorLeft) - popupWidth) / 2;
        if (centerX < 0) {
            centerX = anchorLeft;
        } else if (popupWidth + centerX > (int) (windowSize >> 32)) {
            centerX = anchorRight - popupWidth;
        }

        int popupHeight = (int) (popupSize & 0xFFFFFFFFL);
        int y = anchor.top - popupHeight - offset;
        // Above the window top, the popup moves offset below the anchor instead.
        if (y < 0) {
            y = anchor.bottom + offset;
        }

        return (long) y & 0xFFFFFFFFL | (long) centerX << 32;
    }
}
