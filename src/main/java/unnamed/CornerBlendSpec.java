/*
 * Animation spec that picks a corner-data converter when it is built and hands every evaluation to
 * a CornerBlend built around that converter. With a threshold vector the converter is
 * VectorCornerData; without one it is WindowCallbacks, which takes only the two floats. The class
 * keeps no other state, so each result depends only on the delegate and the arguments passed in.
 */
package unnamed;

public final class CornerBlendSpec implements Restrictable {
   public final CornerBlend delegate;

   public CornerBlendSpec(float topStart, float topEnd, AnimVector threshold) {
      CornerData converter;
      // A null threshold chooses the two-float converter, so the threshold is never passed on in
      // that case.
      if (threshold != null) {
         converter = new VectorCornerData(topStart, topEnd, threshold);
      } else {
         converter = new WindowCallbacks(topStart, topEnd);
      }
      this.delegate = new CornerBlend(converter);
   }

   @Override
   public final boolean needsBlend() {
      return false;
   }

   @Override
   public final long computeKey(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // The returned long comes straight from the delegate and is not cached here, so each call
      // recomputes it.
      return this.delegate.compute(initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimVector blendWithKey(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return this.delegate.blendWithKey(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimVector blend(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return this.delegate.blend(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final AnimVector combine(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return this.delegate.combine(initialValue, targetValue, initialVelocity);
   }
}
