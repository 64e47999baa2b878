/*
 * Clamps values into closed ranges for double, float, int, long and Comparable types, and builds
 * stepped or half-open Kotlin int ranges. Each numeric clamp throws IllegalArgumentException when
 * the minimum exceeds the maximum.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Coercion and progression helpers for ranges.
 */
public class RangeUtils extends RangeUtilsBase {

   public RangeUtils() {
      super(0);
   }

   /**
    * Returns the minimum when d is below it, the maximum when d is above it, and d otherwise;
    * coerceIn(5.0, 0.0, 3.0) gives 3.0. Because the test is written as !(d2 > d3), a NaN bound
    * does not throw, and a NaN d comes back unchanged.
    */
   public static double coerceIn(double d, double d2, double d3) {
      if (!(d2 > d3)) {
         return d < d2 ? d2 : (d > d3 ? d3 : d);
      } else {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
      }
   }

   public static float coerceIn(float f, float f2, float f3) {
      if (!(f2 > f3)) {
         return f < f2 ? f2 : (f > f3 ? f3 : f);
      } else {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
      }
   }

   /**
    * Equal bounds pin the result, so coerceIn(7, 4, 4) gives 4.
    */
   public static int coerceIn(int i, int i2, int i3) {
      if (i2 <= i3) {
         return i < i2 ? i2 : (i > i3 ? i3 : i);
      } else {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
      }
   }

   public static long coerceIn(long j, long j2, long j3) {
      if (j2 <= j3) {
         return j < j2 ? j2 : (j > j3 ? j3 : j);
      } else {
         throw new IllegalArgumentException(CommonUtils.builderAround(j3, "Cannot coerce value to an empty range: maximum ",
                 " is less than minimum ").append(j2).append('.').toString());
      }
   }

   /**
    * A null maximum applies only the lower bound. Otherwise, a minimum that compares above the
    * maximum is passed to MessageUtils.fail.
    */
   public static Comparable coerceIn(Comparable comparable, Comparable comparable2, DpValue comparable3) {
      if (comparable3 != null) {
         if (comparable2.compareTo((Object)comparable3) <= 0) {
            if (comparable.compareTo((Object)comparable2) < 0) {
               return comparable2;
            }
            return comparable.compareTo((Object)comparable3) > 0 ? comparable3 : comparable;
         }
         MessageUtils.fail(46, "Cannot coerce value to an empty range: maximum ", comparable3, " is less than minimum ", comparable2);
         return null;
      } else {
         if (comparable.compareTo((Object)comparable2) < 0) {
            return comparable2;
         }
         if (comparable3 != null) {
            return comparable.compareTo((Object)comparable3) > 0 ? comparable3 : comparable;
         }
         return comparable;
      }
   }

   public static IntProgression step(IntRange range, int step) {
      boolean positive;
      if (step <= 0) {
         positive = false;
      } else {
         positive = true;
      }

      Integer boxedStep = step;
      if (positive) {
         // Keeps the range's first and last values and uses the given step size, negated when the
         // source step is negative. For example, 1..10 stepped by 3 yields 1, 4, 7, 10.
         return IntProgression.Companion.fromClosedRange(range.getFirst(), range.getLast(), range.getStep() > 0 ? step : -step);
      } else {
         throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
      }
   }

   public static IntRange until(int from, int to) {
      // to - 1 would wrap for Integer.MIN_VALUE, so that case returns the empty range. until(0, 3)
      // covers 0, 1, 2, and until(5, 5) is 5..4, which is empty.
      if (to <= Integer.MIN_VALUE) {
         return IntRange.Companion.getEMPTY();
      }
      return new IntRange(from, to - 1, 1);
   }
}
