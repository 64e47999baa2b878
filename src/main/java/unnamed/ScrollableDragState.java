/*
 * Compose-backed scroll offset along one orientation. applyLayout records endOffset minus
 * startOffset in pendingDelta, and shifts offset when the given bounds moved since the last call.
 * It then clamps offset to that length and stores startOffset in offsetAnimator.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableDragState {

  public static final SpringConfig SAVER = CameraLogger.of(new DispatchFunction(3), new ClearInstructionsBlock(20));

  public final MutableFloatState offset;
  public final MutableFloatState pendingDelta;
  public final MutableIntStateImpl offsetAnimator;
  public final ItemSelectionState orientation;

  public Bounds lastBounds;
  public long lastTimestamp;

  public ScrollableDragState(Orientation orientation, float initialOffset) {
    this.offset = androidx.compose.runtime.k.b(initialOffset);
    this.pendingDelta = androidx.compose.runtime.k.b(0.0f);
    this.offsetAnimator = androidx.compose.runtime.k.c(0);
    this.lastBounds = Bounds.ZERO;
    this.lastTimestamp = TextRange.Zero;
    this.orientation = androidx.compose.runtime.k.e(orientation, UtilityHolder.TYPE_13);
  }

  public final void applyLayout(Orientation orientation, Bounds bounds, int startOffset, int endOffset) {
    this.pendingDelta.setFloatValue((float) (endOffset - startOffset));
    // Only a change in left or top triggers a shift. In a vertical trace with offset 10 and
    // startOffset 50, bounds 40..70 give currentOffset 60 and a shift of 70 - 60 = 10, so offset
    // becomes 20. Bounds 20..30 with offset 30 take the second branch and shift by 20 - 30 = -10.
    if (bounds.left != this.lastBounds.left || bounds.top != this.lastBounds.top) {
      boolean vertical = orientation == Orientation.Vertical;
      float cursorStart = vertical ? bounds.top : bounds.left;
      float cursorEnd = vertical ? bounds.bottom : bounds.right;
      float visibleStart = this.offset.getFloatValue();
      float currentOffset = visibleStart + ((float) startOffset);
      float newOffset = cursorEnd > currentOffset || (cursorStart < visibleStart && cursorEnd - cursorStart > ((float) startOffset)) ? cursorEnd - currentOffset : (cursorStart < visibleStart && cursorEnd - cursorStart <= ((float) startOffset)) ? cursorStart - visibleStart : 0.0f;
      this.offset.setFloatValue(this.offset.getFloatValue() + newOffset);
      this.lastBounds = bounds;
    }
    MutableFloatState mutableFloat = this.offset;
    // Clamped on every call to 0..(endOffset - startOffset), whether or not the bounds moved.
    mutableFloat.setFloatValue(RangeUtils.coerceIn(mutableFloat.getFloatValue(), 0.0f, (float) (endOffset - startOffset)));
    this.offsetAnimator.setIntValue(startOffset);
  }
}
