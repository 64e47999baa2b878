/*
 * Mutable holder for one cubic curve segment: two control points and the end vertex, each a
 * PointF. The no-argument constructor allocates fresh zero points, and the three-argument
 * constructor keeps the caller's instances.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Lists the vertex first, then cp1 and cp2, with two decimals each. String.format with no
     * Locale uses the default locale, so the decimal separator can be a comma.
     */
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y)});
    }

    /**
     * The points are stored as given, so later changes to the caller's PointF objects are visible
     * here.
     */
    public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
