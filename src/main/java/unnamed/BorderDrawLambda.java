/*
 * Draw callback that draws the content first and then a brush-filled rounded rect on top of it.
 * The rect is drawn in one of three ways, chosen by fullSize and by comparing the width packed in
 * size with threshold. In the narrow case it is clipped to an inset box. Otherwise it is drawn
 * with an adjusted corner radius.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
   public final boolean fullSize;
   public final BrushPainter brush;
   /**
    * Packed long whose high 32 bits hold a float width that is compared with threshold.
    */
   public final long size;
   public final float threshold;
   public final float inset;
   public final long offset;
   public final long color;
   public final SpacingParams colorFilter;

   public BorderDrawLambda(boolean fullSize, BrushPainter brush, long size, float threshold, float border, long borderOffset, long color, SpacingParams alpha) {
      this.fullSize = fullSize;
      this.brush = brush;
      this.size = size;
      this.threshold = threshold;
      this.inset = border;
      this.offset = borderOffset;
      this.color = color;
      this.colorFilter = alpha;
   }

   @Override
   public Object invoke(Object receiver) {
      DelegatingDrawScope scope = (DelegatingDrawScope)receiver;
      scope.drawContent2();
      DrawContext drawContext = scope.canvasDrawScope;
      if (this.fullSize) {
         DrawScope.drawRoundRect(scope, this.brush, 0L, 0L, this.size, null, 246);
      } else if (Float.intBitsToFloat((int)(this.size >> 32)) < this.threshold) {
         float inset = this.inset;
         // The clip box is inset on every side of the current draw size; a 100 by 50 area with
         // inset 2 clips to (2, 2, 98, 48).
         float right = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - inset;
         float bottom = Float.intBitsToFloat((int)(drawContext.getSize() & 4294967295L)) - inset;
         Dispatcher dispatcher = drawContext.dispatcher;
         // The size is saved together with the canvas state, so that the finally block can restore
         // both even if drawing throws.
         long previousSize = dispatcher.currentSize();
         dispatcher.getCanvas().save();

         // Clip to the inset bounds while drawing, then restore the canvas
         try {
            ((Dispatcher)((TransformHolder)dispatcher.transform).target).getCanvas().clipRect(inset, inset, right, bottom, 0);
            DrawScope.drawRoundRect(scope, this.brush, 0L, 0L, this.size, null, 246);
         } finally {
            ViewUtils.restoreCanvas(dispatcher, previousSize);
         }
      } else {
         // The corner radius passed here is derived from threshold and size, and this branch also
         // passes offset, color and colorFilter.
         long cornerRadius = SparseArrayUtil.shrinkCornerRadius(this.threshold, this.size);
         DrawScope.drawRoundRect(scope, this.brush, this.offset, this.color, cornerRadius, this.colorFilter, 208);
      }

      return Unit.a;
   }
}
