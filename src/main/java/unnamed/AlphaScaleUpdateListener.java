/*
 * Drives a view's animation from a ValueAnimator. On each frame the animated Float is applied to
 * the view either as its alpha or as both its X and Y scale, depending on the type fixed at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final int type;
   public final FadeScaleEffect effect;


   public AlphaScaleUpdateListener(FadeScaleEffect effect, int type) {
      this.type = type;
      this.effect = effect;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int type = this.type;
      ViewEffect effect = this.effect;
      // Type 0 means alpha. Every other value takes the scale branch, so X and Y always receive
      // the same factor.
      switch(type) {
      case 0:
         float alpha = (Float)animator.getAnimatedValue();
         effect.view.setAlpha(alpha);
         break;
      default:
         Float scale = (Float)animator.getAnimatedValue();
         View view = effect.view;
         view.setScaleX(scale.floatValue());
         view.setScaleY(scale.floatValue());
      }

   }
}
