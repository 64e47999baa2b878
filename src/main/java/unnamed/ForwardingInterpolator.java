/*
 * CurveSpec that reports fixed x and y sizes and forwards both value and velocity queries to one
 * VectorizedSpec. That spec wraps a DelayedEasing built from the same sizes and callback, so all
 * curve math lives in the delegate. It keeps no per-call state.
 */
package unnamed;

public final class ForwardingInterpolator implements CurveSpec {
       public final int sizeX;
       public final int sizeY;
       public final VectorizedSpec delegate;

      public ForwardingInterpolator(int sizeX, int sizeY, ActionCallback callback) {
         this.sizeX = sizeX;
         this.sizeY = sizeY;
         // The delegate is built once here and shared by every later calcValue and calcVelocity
         // call.
         this.delegate = new VectorizedSpec(new DelayedEasing(sizeX, sizeY, callback));
      }

      @Override
      public final int getSizeY() {
         return this.sizeY;
      }

      @Override
      public final int getSizeX() {
         return this.sizeX;
      }

      @Override
      public final AnimationVector calcVelocity(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
         // Velocity queries are answered by the delegate's interpolate with the arguments
         // unchanged.
         return this.delegate.interpolate(playTime, initial, target, initialVelocity);
      }

      @Override
      public final AnimationVector calcValue(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
         // Value queries are answered by the delegate's interpolateOut with the arguments
         // unchanged.
         return this.delegate.interpolateOut(playTime, initial, target, initialVelocity);
      }
}
