/*
 * FloatProperty that reads or writes one View attribute chosen by its code. Code 0 is alpha, 1
 * scaleX, 2 scaleY, 3 rotation and 4 rotationX, and any other code is rotationY. Getter and setter
 * use the same mapping, and a target that is not a View throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends FloatProperty {
   public final int property;

   public ViewProperty(int property) {
      super();
      this.property = property;
   }

   @Override
   public final void setValue(PropertyTarget target, float value) {
      // The target is assumed to be a View, and any other object fails on this cast.
      View view = (View) (Object) target;
      switch(this.property) {
      case 0:
         view.setAlpha(value);
         break;
      case 1:
         view.setScaleX(value);
         break;
      case 2:
         view.setScaleY(value);
         break;
      case 3:
         view.setRotation(value);
         break;
      case 4:
         view.setRotationX(value);
         break;
      // Code 5 lands here, and so does any out-of-range code such as 9 or -1, which sets
      // rotationY.
      default:
         view.setRotationY(value);
      }

   }

   @Override
   public final float getValue(PropertyTarget target) {
      View view = (View) (Object) target;
      float result;
      switch(this.property) {
      case 0:
         result = view.getAlpha();
         break;
      case 1:
         result = view.getScaleX();
         break;
      case 2:
         result = view.getScaleY();
         break;
      case 3:
         result = view.getRotation();
         break;
      case 4:
         result = view.getRotationX();
         break;
      // Same fallback as setValue, so any code outside 0 to 4 reads rotationY.
      default:
         result = view.getRotationY();
      }

      return result;
   }

}
