/*
 * Lays out a sequence of rows as a vertical stack when the input width is finite and mode is not
 * 2. The first item of each row is boxed and aligned across the full width, and a shared spacing
 * box goes between rows. Each item's marker sets its alignment, with a default that depends on the
 * row's position when the marker is -1. In every other case the whole sequence is passed to a
 * GridConfig and laid out as a grid.
 */
package unnamed;

import java.util.LinkedList;

public final class ChainedSequenceBuilder extends ScoringConfig {

   public final RowMatrix sequence;
   public final boolean reversed;
   public final int mode;
   /**
    * Spacing box source shared by every instance and built once in the static block; a fresh box
    * is created from it per layout.
    */
   public static final SpaceConfig DEFAULT_EASING;


   public ChainedSequenceBuilder(boolean reversed, RowMatrix sequence, int mode) {
      this.sequence = sequence;
      this.reversed = reversed;
      this.mode = mode;
   }

   @Override
   public final LayoutBox createBox(TextInput input) {
      RowMatrix sequence = this.sequence;
      LinkedList rows = sequence.rows;
      float width = input.textWidth;
      if (width != Float.POSITIVE_INFINITY) {
         int mode = this.mode;
         if (mode != 2) {
            LineMeasure measure = new LineMeasure();
            // Assumes at least one row and at least one item in that row; otherwise LinkedList.get
            // throws IndexOutOfBoundsException.
            ScoringConfig first = (ScoringConfig)((LinkedList)rows.get(0)).get(0);
            // The first row defaults to alignment 2 in mode 1 and 0 otherwise. Any marker other
            // than -1 overrides the default.
            int firstDefault = mode == 1 ? 2 : 0;
            int firstMarker = first.marker;
            int firstAlignment = firstMarker != -1 ? firstMarker : firstDefault;
            measure.add(new AlignedBox(first.createBox(input), width, firstAlignment));
            LayoutBox spacing = DEFAULT_EASING.createBox(input);
            int index = 1;
            int rowCount;
            int lastIndex;
            // Rows between the first and the last one default to alignment 2.
            while(true) {
               // The bound is re-read from currentRow on every pass. With currentRow 3 only index
               // 1 is visited; with 2 or fewer the loop body never runs.
               rowCount = sequence.currentRow;
               lastIndex = rowCount - 1;
               if (index >= lastIndex) {
                  break;
               }

               ScoringConfig middle = (ScoringConfig)((LinkedList)rows.get(index)).get(0);
               int middleAlignment = middle.marker;
               if (middleAlignment == -1) {
                  middleAlignment = 2;
               }

               measure.add(spacing);
               measure.add(new AlignedBox(middle.createBox(input), width, middleAlignment));
               index++;
            }

            // A last row is added only when there are at least two rows, so a single row yields
            // just the first box. The last row defaults to alignment 2 in mode 1 and 1 otherwise.
            if (rowCount > 1) {
               ScoringConfig last = (ScoringConfig)((LinkedList)rows.get(lastIndex)).get(0);
               int lastDefault = mode != 1 ? 1 : 2;
               int lastMarker = last.marker;
               int lastAlignment = lastMarker != -1 ? lastMarker : lastDefault;
               measure.add(spacing);
               measure.add(new AlignedBox(last.createBox(input), width, lastAlignment));
            }

            // Centres the stacked rows vertically.
            measure.depth = measure.height = (measure.height + measure.depth) / 2.0F;
            return measure;
         }
      }

      // Reached for infinite width or mode 2, and delegates the whole sequence to grid layout.
      return new GridConfig(this.reversed, sequence, "", false).createBox(input);
   }

   static {
      SpaceConfig spacing = new SpaceConfig(0.0F, 1.0F, 1);
      DEFAULT_EASING = spacing;
   }
}
