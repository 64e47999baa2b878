/*
 * Holds DEFAULT_VALUE, which the static initializer sets to 0 when the class loads.
 */
package unnamed;

import android.graphics.Paint;

public abstract class DrawingConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
   }
}
