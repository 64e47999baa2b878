/*
 * Mutable bundle of layout progress values: available space, current position, item and layout
 * directions, start and end lines, plus stopped, anchor and recycle flags; toString prints only
 * the first six.
 */
package unnamed;

public final class LayoutState {
   public boolean stopped;
   public int available;
   public int currentPosition;
   public int itemDirection;
   public int layoutDirection;
   public int startLine;
   public int endLine;
   public boolean hasAnchor;
   public boolean recycle;
   public String toString() {
      return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
   }
}
