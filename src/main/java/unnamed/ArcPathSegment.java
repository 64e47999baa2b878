/*
 * Appends an elliptical arc to a Path whose coordinates are in a parent space; the rectangle
 * bounding the arc is fixed, and the start and sweep angles, in degrees, are mutable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment extends PathShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    // Shared rect reused on every call to avoid allocating at runtime.
    public static final RectF tempRect = new RectF();

    public ArcPathSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix parentMatrix, Path path) {
        // The path is mapped into local space with the inverse of parentMatrix, which is written
        // into the inherited matrix. The arc is added there without forcing a move, so it joins
        // the current point. The path is then mapped back with parentMatrix.
        Matrix inverse = matrix;
        parentMatrix.invert(inverse);
        path.transform(inverse);
        tempRect.set(left, top, right, bottom);
        path.arcTo(tempRect, startAngle, sweepAngle, false);
        path.transform(parentMatrix);
    }
}
