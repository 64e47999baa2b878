/*
 * Static helper that passes a pull distance and a touch displacement to EdgeEffect's two-argument
 * onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      edgeEffect.onPull(deltaDistance, displacement);
   }
}
