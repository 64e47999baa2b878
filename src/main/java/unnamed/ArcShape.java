/*
 * Draws a two-segment peak whose sides run at 45 degrees, sized from a radius kept 0.001 smaller
 * than the given size.
 */
package unnamed;

public final class ArcShape extends ChatLoadingStateConverter {
    public final float radius;

    public ArcShape(float size) {
        super(0);
        this.radius = size - 0.001f;
    }

    @Override
    public void buildPath(float length, float center, float interpolation, PathBuilder path) {
        double radius = this.radius;
        // halfChord and rise both come out as r·√2/2; with r = 10 both are about 7.07, the apex
        // sits at y ≈ −4.14 and both ends at y ≈ 2.93.
        float halfChord = (float) (Math.sqrt(2.0) * radius / 2.0);
        float rise = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(halfChord, 2.0));
        path.reset(center - halfChord, (float) -(Math.sqrt(2.0) * radius - radius) + rise, 270.0f, 0.0f);
        path.lineTo(center, (float) -(Math.sqrt(2.0) * radius - radius));
        path.lineTo(center + halfChord, (float) -(Math.sqrt(2.0) * radius - radius) + rise);
    }
}
