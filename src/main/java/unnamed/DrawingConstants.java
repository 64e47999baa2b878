package unnamed;

import android.graphics.Paint;

/**
 * Runs once on class load. DEFAULT_VALUE is always 0.
 */
public abstract class DrawingConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Flags 6 are DITHER_FLAG (4) plus FILTER_BITMAP_FLAG (2).
      new Paint(6);
   }
}
