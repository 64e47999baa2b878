/*
 * Declares a default scroll-delta calculation that returns 0 when the move needs no adjustment.
 * Otherwise it returns either the whole delta or the overshoot past maxOffsetLimit, whichever has
 * the smaller magnitude.
 */
package unnamed;

public interface ScrollOffsetClamp {
   SpringDefaults DEFAULT_SCROLL = SpringDefaults.instance;

   default float consumeScrollDelta(float delta, float currentOffset, float maxOffsetLimit) {
      SpringDefaults defaults = DEFAULT_SCROLL;
      defaults.getClass();

      float newOffset = currentOffset + delta;

      boolean deltaIsNonNegative = delta >= +0.0f;

      // For example, with delta 5, offset 0 and limit 10, the new offset is 5, which is within the
      // limit, so the result is 0.
      if ((deltaIsNonNegative)
       && (newOffset <= maxOffsetLimit)
       || (delta < +0.0f)
       && (newOffset >  maxOffsetLimit)) {
         return 0;
      }

      float deltaAbs = Math.abs(delta);
      float offsetDiff = newOffset - maxOffsetLimit;
      float offsetDiffAbs = Math.abs(offsetDiff);

      // For example, with delta 5, offset 8 and limit 10, the new offset is 13 and the difference
      // is 3; since 5 is not less than 3, the result is 3.
      return deltaAbs < offsetDiffAbs ? delta : offsetDiff;
   }
}
