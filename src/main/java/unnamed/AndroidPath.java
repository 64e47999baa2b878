/*
 * Wraps an android.graphics.Path and adds shapes, boolean operations, bounds, fill type and
 * translation to it, always mutating the wrapped path in place. The static add methods and the
 * instance methods share three lazily created scratch objects kept on the wrapper: a RectF, an
 * eight-float radius array and a Matrix. These are reused across calls rather than allocated each
 * time. Packed long arguments carry two floats, with the first in the high 32 bits and the second
 * in the low 32 bits. Operations that take another wrapper fail through
 * ResultDispatcher.throwUnsupported when that argument is not an AndroidPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {

   /**
    * Fixed at construction; every method below writes into this path rather than returning a new
    * one.
    */
   public final android.graphics.Path path;
   public Matrix matrix;
   public float[] corners;
   /**
    * Scratch rectangle shared by addRect, addRoundRect and getBounds, so its contents only last
    * until the next of those calls.
    */
   public RectF bounds;


   public AndroidPath(android.graphics.Path path) {
      this.path = path;
   }

   public static final void addPath(AndroidPath target, AndroidPath source) {
      android.graphics.Path targetPath = target.path;
      // The parameter is already typed AndroidPath, so this test fails only when source is null.
      if(source instanceof AndroidPath) {
         Path sourcePath = source.path;
         // Float.intBitsToFloat(0) is 0.0f, so the source is appended with no offset.
         targetPath.addPath(sourcePath, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
      } else {
         ResultDispatcher.throwUnsupported("Unable to obtain android.graphics.Path");
      }
   }

   public static final void addRect(AndroidPath target, BoundsRect rect) {
      float left = rect.left;
      float bottom = rect.bottom;
      float right = rect.right;
      float top = rect.top;
      // A NaN edge only triggers a warning; the rectangle is still added below.
      if(Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         PathWarnings.warn("Invalid rectangle, make sure no value is NaN");
      }

      android.graphics.Path targetPath = target.path;
      RectF existing = target.bounds;
      RectF bounds = existing;
      if(existing == null) {
         bounds = new RectF();
         target.bounds = bounds;
      }

      // The fields were read in a different order, but RectF.set takes left, top, right, bottom.
      bounds.set(left, top, right, bottom);
      bounds = target.bounds;
      targetPath.addRect(bounds, Path.Direction.CCW);
   }

   public static final void addRoundRect(AndroidPath target, RoundedRect rect) {
      RectF existing = target.bounds;
      RectF bounds = existing;
      if(existing == null) {
         bounds = new RectF();
         target.bounds = bounds;
      }

      // Each corner radius is a packed long, with the x radius in the high 32 bits and the y
      // radius in the low 32 bits.
      long topLeft = rect.topLeftRadius;
      long topRight = rect.topRightRadius;
      long bottomRight = rect.bottomRightRadius;
      long bottomLeft = rect.bottomLeftRadius;
      bounds.set(rect.left, rect.top, rect.right, rect.bottom);
      float[] existingCorners = target.corners;
      float[] corners = existingCorners;
      if(existingCorners == null) {
         corners = new float[8];
         target.corners = corners;
      }

      // Path.addRoundRect expects x/y pairs in the order top-left, top-right, bottom-right,
      // bottom-left. For example, a topLeft whose high word holds the bits of 4.0f and whose low
      // word holds 2.0f gives corners[0]=4.0 and corners[1]=2.0.
      corners[0] = Float.intBitsToFloat((int)(topLeft >> 32));
      corners[1] = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      corners[2] = Float.intBitsToFloat((int)(topRight >> 32));
      corners[3] = Float.intBitsToFloat((int)(topRight & 4294967295L));
      corners[4] = Float.intBitsToFloat((int)(bottomRight >> 32));
      corners[5] = Float.intBitsToFloat((int)(bottomRight & 4294967295L));
      corners[6] = Float.intBitsToFloat((int)(bottomLeft >> 32));
      corners[7] = Float.intBitsToFloat((int)(bottomLeft & 4294967295L));
      android.graphics.Path targetPath = target.path;
      RectF currentBounds = target.bounds;
      float[] currentCorners = target.corners;
      targetPath.addRoundRect(currentBounds, currentCorners, Path.Direction.CCW);
   }

   public final boolean opPath(AndroidPath first, AndroidPath second, int operation) {
      Path.Op op;
      // Codes 0, 1, 2 and 4 map to named ops; 3 and any other value fall through to XOR.
      if(operation == 0) {
         op = Path.Op.DIFFERENCE;
      } else if(operation == 1) {
         op = Path.Op.INTERSECT;
      } else if(operation == 4) {
         op = Path.Op.REVERSE_DIFFERENCE;
      } else if(operation == 2) {
         op = Path.Op.UNION;
      } else {
         op = Path.Op.XOR;
      }

      if(first instanceof AndroidPath) {
         android.graphics.Path firstPath = first.path;
         if(second instanceof AndroidPath) {
            android.graphics.Path secondPath = second.path;
            // Path.op stores the result of first op second into this wrapper's path, not into
            // either argument, and returns whether the operation succeeded.
            return this.path.op(firstPath, secondPath, op);
         } else {
            ResultDispatcher.throwUnsupported("Unable to obtain android.graphics.Path");
            return false;
         }
      } else {
         ResultDispatcher.throwUnsupported("Unable to obtain android.graphics.Path");
         return false;
      }
   }

   public final BoundsRect getBounds() {
      RectF existing = this.bounds;
      RectF bounds = existing;
      if(existing == null) {
         bounds = new RectF();
         this.bounds = bounds;
      }

      // Passing true asks for exact bounds of the path.
      this.path.computeBounds(bounds, true);
      // The scratch RectF is copied into a new BoundsRect so callers never hold the shared object.
      return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   public final void reset() {
      this.path.reset();
   }

   public final void setFillType(int fillType) {
      Path.FillType type;
      // Only 1 selects even-odd; every other value, including 0, selects winding.
      if(fillType == 1) {
         type = Path.FillType.EVEN_ODD;
      } else {
         type = Path.FillType.WINDING;
      }

      this.path.setFillType(type);
   }

   public final void translate(long offset) {
      Matrix matrix = this.matrix;
      if(matrix == null) {
         this.matrix = new Matrix();
      } else {
         matrix.reset();
      }

      matrix = this.matrix;
      // The offset packs x in the high 32 bits and y in the low 32 bits.
      matrix.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)));
      matrix = this.matrix;
      // Applies the translation to every point of the path in place.
      this.path.transform(matrix);
   }
}
