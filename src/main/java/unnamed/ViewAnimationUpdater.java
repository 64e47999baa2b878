/*
 * Applies each animation frame's value to the controller's view: alpha, uniform scale or vertical
 * translation, depending on mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final ViewAnimationController controller;

   /**
    * Always mode 2, vertical translation; the int argument is ignored.
    */
   public ViewAnimationUpdater(ViewAnimationController controller, int ignored) {
      this.mode = 2;
      this.controller = controller;
   }

   /**
    * marker is not stored; mode comes from the argument.
    */
   public ViewAnimationUpdater(ViewAnimationController controller, int mode, byte marker) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      switch(this.mode) {
      case 0:
         this.controller.view.setAlpha((Float)animator.getAnimatedValue());
         break;
      case 1:
         float scale = (Float)animator.getAnimatedValue();
         View view = this.controller.view;
         view.setScaleX(scale);
         view.setScaleY(scale);
         break;
      default:
         // Mode 2 and any other value expect Integer frames; modes 0 and 1 expect Float.
         int offset = (Integer)animator.getAnimatedValue();
         this.controller.view.setTranslationY((float)offset);
      }

   }
}
