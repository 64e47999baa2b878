/*
 * Adds a rounded corner to a shape path as a quarter arc from 180 to 270 degrees. The arc's size
 * is radius times interpolation, and the path's angle and current point are updated to the arc's
 * end.
 */
package unnamed;

public final class RoundedArcPathBuilder extends ModifierDefaults {
    @Override
    public final void addShapePath(final ShapePathState path, final float interpolation, final float radius) {
        path.addArc(0.0f, radius * interpolation, 180.0f, 90.0f);
        // Example: radius 8 and interpolation 0.5 give diameter 8, so the arc bounds run from 0,0
        // to 8,8.
        final float diameter = radius * 2.0f * interpolation;
        final ArcPathSegment arcPathSegment = new ArcPathSegment(0.0f, 0.0f, diameter, diameter);
        arcPathSegment.startAngle = 180.0f;
        arcPathSegment.sweepAngle = 90.0f;
        path.arcs.add(arcPathSegment);
        final ArcShadowSegment shadowSegment = new ArcShadowSegment(arcPathSegment);
        path.setAngle(180.0f);
        path.edges.add(shadowSegment);
        // Leaves the path heading at 270 degrees, the end of the 90-degree sweep.
        path.currentAngle = 270.0f;
        // End point of the quarter arc inside the diameter-sized bounds
        final float center = (0.0f + diameter) * 0.5f;
        final float halfSize = (diameter - 0.0f) / 2.0f;
        // With diameter 8, center and halfSize are both 4. Cos 270 is about 0 and sin 270 is -1,
        // so the end point is about (4, 0).
        path.currentX = halfSize * (float)Math.cos(Math.toRadians(270.0)) + center;
        path.currentY = halfSize * (float)Math.sin(Math.toRadians(270.0)) + center;
    }
}
