/*
 * Layer-drawing function that stretches or shrinks a layer vertically by how far a drag value has
 * moved below an anchor. Both modes read the current value and the anchor from the state's drag
 * object and set a vertical scale. Both also set a transform origin built from 0.5 and 0.0. Mode 0
 * scales by (overshoot + height) / height, and any other mode scales by the reciprocal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderThumbDraw implements Function1 {

      public final int mode;
      public final androidx.compose.material3.j state;


      public SliderThumbDraw(androidx.compose.material3.j state, int mode) {
         this.mode = mode;
         this.state = state;
      }

      @Override
      public final Object invoke(Object scope) {
         switch(this.mode) {
         case 0: {
            LayerScope layer = (LayerScope)scope;
            androidx.compose.material3.internal.d dragState = this.state.d;
            // The overshoot is anchor minus the current value when the value is below the anchor,
            // and 0 otherwise.
            float delta = dragState.i.h();
            float anchor = dragState.d().c();
            if(delta < anchor) {
               delta = anchor - delta;
            } else {
               delta = 0.0F;
            }

            // With no overshoot, the scale stays at 1, so the layer is drawn unscaled.
            float scale = 1.0F;
            if(delta > 0.0F) {
               // Uses the low 32 bits of layer.size as a float. For example, with 100 there and an
               // overshoot of 20, the scale is 120 / 100 = 1.2.
               scale = (delta + Float.intBitsToFloat((int)(layer.size & 4294967295L))) / Float.intBitsToFloat((int)(layer.size & 4294967295L));
            }

            layer.setScaleY(scale);
            layer.setTransformOrigin(ArgsUtils.offset(0.5F, 0.0F));
            return Unit.INSTANCE;
         }
         default: {
            LayerScope layer = (LayerScope)scope;
            androidx.compose.material3.internal.d dragState = this.state.d;
            float delta = dragState.i.h();
            float anchor = dragState.d().c();
            if(delta < anchor) {
               delta = anchor - delta;
            } else {
               delta = 0.0F;
            }

            float scale = 1.0F;
            if(delta > 0.0F) {
               // The reciprocal of the mode 0 factor; with the same numbers, the scale is 1 / 1.2
               // ≈ 0.833.
               scale = 1.0F / ((delta + Float.intBitsToFloat((int)(layer.size & 4294967295L))) / Float.intBitsToFloat((int)(layer.size & 4294967295L)));
            }

            layer.setScaleY(scale);
            layer.setTransformOrigin(ArgsUtils.offset(0.5F, 0.0F));
            return Unit.INSTANCE;
         }
         }
      }
}
