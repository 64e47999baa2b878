/*
 * Forwards draw commands to an android.graphics.Canvas held in a mutable field, so the owner swaps
 * the canvas and then issues saves, transforms, clips and draws that land on it. Points and sizes
 * arrive packed in one long: the high 32 bits are x or width and the low 32 bits are y or height.
 * They are read as float bits for points and as plain ints for image rectangles. Each FilterItem
 * is unwrapped to its native Paint. Two Rects are made on first use and reused by every image-rect
 * draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawScope implements DrawCanvas {
    /**
     * Scratch rectangles for drawImageRect. They stay null until its first call and are then
     * created together, so after that call both are non-null.
     */
    public Rect srcRect;
    public Rect dstRect;
    /**
     * Every call goes to whatever canvas is stored here. It starts as CanvasDefaults.EMPTY, so the
     * owner assigns the real target before drawing.
     */
    public Canvas canvas = CanvasDefaults.EMPTY;

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void translate(float x, float y) {
        this.canvas.translate(x, y);
    }

    @Override
    public final void scale(float x, float y) {
        this.canvas.scale(x, y);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void concat(float[] matrix) {
        // An identity matrix is skipped, so no Matrix is allocated and the canvas transform stays
        // as it was.
        if (ViewFinder.isIdentity(matrix)) {
            return;
        }
        Matrix matrixM = new Matrix();
        ContentValuesBuilder.setFrom(matrixM, matrix);
        this.canvas.concat(matrixM);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clip op of 0 cuts the rectangle out (difference); any other value intersects with it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(AndroidPath path) {
        Canvas canvas = this.canvas;
        if (path instanceof AndroidPath) {
            canvas.clipPath(path.internalPath, Region.Op.INTERSECT);
        } else {
            GraphicsErrors.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawLine(long p1, long p2, FilterItem paint) {
        // Each point unpacks as x from the high 32 bits and y from the low 32 bits, both as raw
        // float bits. For example, 0x3F800000_40000000 gives (1.0, 2.0).
        this.canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 4294967295L)), Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, FilterItem paint) {
        this.canvas.drawRect(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, FilterItem paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawCircle(float radius, long center, FilterItem paint) {
        // The centre unpacks like a line point. Note that the radius comes first in the signature.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, FilterItem paint) {
        // useCenter is false, so the arc is drawn without lines to the centre.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawPath(AndroidPath path, FilterItem paint) {
        Canvas canvas = this.canvas;
        if (path instanceof AndroidPath) {
            canvas.drawPath(path.internalPath, (Paint) paint.nativePaint);
        } else {
            GraphicsErrors.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawImageRect(AndroidPathImage image, long srcOffset, long srcSize, long dstSize, FilterItem paint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap androidBitmap = FlowBuilder.asBitmap(image);
        Rect rectNativeCanvas = this.srcRect;
        // The source rectangle is built from the integer offset and size. For example, offset (10,
        // 20) and size (30, 40) give left 10, top 20, right 40 and bottom 60.
        int i = (int) (srcOffset >> 32);
        rectNativeCanvas.left = i;
        int i2 = (int) (srcOffset & 4294967295L);
        rectNativeCanvas.top = i2;
        rectNativeCanvas.right = i + ((int) (srcSize >> 32));
        rectNativeCanvas.bottom = i2 + ((int) (srcSize & 4294967295L));
        Rect rectNativeCanvas2 = this.dstRect;
        // The destination is always anchored at the origin with the given size, so where it lands
        // depends on the current canvas transform.
        rectNativeCanvas2.left = 0;
        rectNativeCanvas2.top = 0;
        rectNativeCanvas2.right = (int) (dstSize >> 32);
        rectNativeCanvas2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(androidBitmap, rectNativeCanvas, rectNativeCanvas2, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImage(AndroidPathImage image, long topLeftOffset, FilterItem paint) {
        // The offset unpacks as float bits, like line points, and becomes the bitmap's top-left
        // corner.
        this.canvas.drawBitmap(FlowBuilder.asBitmap(image), Float.intBitsToFloat((int) (topLeftOffset >> 32)), Float.intBitsToFloat((int) (topLeftOffset & 4294967295L)), (Paint) paint.nativePaint);
    }

    @Override
    public final void saveLayer(BoundsRect bounds, FilterItem paint) {
        // The layer bounds come straight from the BoundsRect fields; the paint is applied when the
        // layer is restored.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void disableZ() {
        this.canvas.disableZ();
    }

    @Override
    public final void enableZ() {
        this.canvas.enableZ();
    }
}
