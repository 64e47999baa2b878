/*
 * Holds a zoom range and the current zoom, and keeps the ratio and its linear value in [0, 1] in
 * step. setZoomRatio checks the ratio against the range, then derives linearZoom from it. The
 * PaddingProvider getters return maxZoom, minZoom, zoomRatio and linearZoom as start, top, end and
 * bottom.
 */
package unnamed;

public final class ZoomState implements PaddingProvider {
    public float linearZoom;
    public final float maxZoom;
    public final float minZoom;
    public float zoomRatio;

    public ZoomState(float maxZoom, float minZoom) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    @Override
    public final float getStart() {
        return this.maxZoom;
    }

    @Override
    public final float getTop() {
        return this.minZoom;
    }

    @Override
    public final float getEnd() {
        return this.zoomRatio;
    }

    @Override
    public final float getBottom() {
        return this.linearZoom;
    }

    public final void setZoomRatio(float zoomRatio) {
        float maxZoom = this.maxZoom;
        float minZoom = this.minZoom;
        // The bounds are inclusive. An out-of-range value throws before any field changes, so the
        // previous ratio and linear value stay intact.
        if (zoomRatio > maxZoom || zoomRatio < minZoom) {
            String s = "Requested zoomRatio " + zoomRatio + " is not within valid range [" + minZoom + " , " + maxZoom + "]";
            throw new IllegalArgumentException(s);
        }
        this.zoomRatio = zoomRatio;
        // Maps the ratio onto [0, 1] by interpolating between the reciprocals of the bounds
        float linear = 0.0F;
        // When the bounds are equal the only valid ratio is that bound, and linear stays 0 rather
        // than dividing by zero.
        if (maxZoom != minZoom) {
            if (zoomRatio == maxZoom) {
                linear = 1.0F;
            } else if (zoomRatio != minZoom) {
                float inverseMin = 1.0F / minZoom;
                // With minZoom 1, maxZoom 4 and ratio 2, this gives (0.5 - 1) / (0.25 - 1) ≈
                // 0.667.
                linear = (1.0F / zoomRatio - inverseMin) / (1.0F / maxZoom - inverseMin);
            }
        }
        this.linearZoom = linear;
    }
}
