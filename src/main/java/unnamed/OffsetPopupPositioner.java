/*
 * Places a popup at a fixed packed offset. It keeps the popup inside the window horizontally and
 * lifts it above the offset's y by the popup's own height.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPopupPositioner implements PopupPositionProvider {
    public final long offset;

    public OffsetPopupPositioner(long j) {
        this.offset = j;
    }

    @Override
    public final long calculatePosition(LayoutCoordinates layoutCoordinates, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long offset = this.offset;
        // Sizes and the offset pack x or width in the high 32 bits and y or height in the low 32
        // bits.
        int windowWidth = (int) (windowSize >> 32);
        int popupWidth = (int) (popupContentSize >> 32);
        int maxX = windowWidth - popupWidth;
        if (maxX < 0) {
            maxX = 0;
        }
        // Example: with a window width of 1000, a popup width of 300 and an offset x of 900, maxX
        // is 700 and x is 700. A popup wider than the window gives maxX 0, so x is 0.
        int x = RangeUtils.coerceIn((int) (offset >> 32), 0, maxX);
        // The vertical position is the offset's y minus the popup height, never below 0
        int offsetY = (int) (4294967295L & offset);
        int popupHeight = (int) (popupContentSize & 4294967295L);
        int shiftedY = offsetY - popupHeight;
        int y = 0;
        if (shiftedY >= 0) {
            y = shiftedY;
        }
        // Masking keeps y in the low 32 bits so it cannot overwrite x.
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
