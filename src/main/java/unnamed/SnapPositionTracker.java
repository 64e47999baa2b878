/*
 * Tracks a target adapter position and a direction during layout. Views come either from a
 * supplied list of holders or from a Recycler. findViewForPosition returns the view at
 * targetPosition and then moves the target on. With the recycler it steps by direction; when
 * children is set it moves to the nearest remaining holder ahead.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class SnapPositionTracker {
   public int direction;
   public int itemCount;
   public int maxOffset;
   public int minOffset;
   public boolean isFocused;
   public boolean isReversed;
   public int targetPosition;
   public int spanEnd;
   public int spanStart;
   public int viewportSize;
   public List children;
   public int scrollOffset;

   /**
    * Picks the non-removed child, other than view, whose position is nearest ahead of the target
    * in the current direction. Its position becomes the new target, or -1 if there is none.
    */
   public final void updateTargetPosition(View view) {
      int size = this.children.size();
      View closest = null;
      int bestDistance = Integer.MAX_VALUE;

      for (int index = 0; index < size; index++) {
         View itemView = ((ItemHolder2)this.children.get(index)).itemView;
         RecyclerLayoutParams layoutParams = (RecyclerLayoutParams)itemView.getLayoutParams();
         if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
            // Negative values lie behind the target and are ignored. Example: with target 5 and
            // direction 1, positions 3, 7 and 9 give -2, 2 and 4, so 7 wins. With direction -1,
            // positions 3 and 7 give 2 and -2, so 3 wins.
            int distance = (layoutParams.viewHolder.getPosition() - this.targetPosition) * this.direction;
            if (distance >= 0 && distance < bestDistance) {
               closest = itemView;
               // An exact match cannot be beaten, so the search stops here.
               if (distance == 0) {
                  break;
               }
               bestDistance = distance;
            }
         }
      }

      if (closest == null) {
         this.targetPosition = -1;
         return;
      }
      this.targetPosition = ((RecyclerLayoutParams)closest.getLayoutParams()).viewHolder.getPosition();
   }

   public final View findViewForPosition(Recycler recycler) {
      List children = this.children;
      // When a holder list is supplied, only that list is searched, and a miss returns null
      // without falling back to the recycler.
      if (children != null) {
         int size = children.size();

         for (int index = 0; index < size; index++) {
            View itemView = ((ItemHolder2)this.children.get(index)).itemView;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams)itemView.getLayoutParams();
            if (!layoutParams.viewHolder.isRemoved() && this.targetPosition == layoutParams.viewHolder.getPosition()) {
               // Moves the target past the returned view before returning it.
               this.updateTargetPosition(itemView);
               return itemView;
            }
         }
         return null;
      }
      View itemView = recycler.getViewForPosition(this.targetPosition, Long.MAX_VALUE).itemView;
      this.targetPosition += this.direction;
      return itemView;
   }
}
