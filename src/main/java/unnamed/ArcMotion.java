/*
 * Tracks a point on an ellipse with semi-axes ax and ay around an offset. updateAngle turns a
 * position into an eased angle fraction through the lookup table and stores its sine and cosine,
 * which the center and tangent getters read, so updateAngle must run before them. getXAt and
 * getYAt interpolate straight between the start and end points over the same range, with no
 * easing.
 */
package unnamed;

public final class ArcMotion {
    public static final double[] easeTable = new double[91];

    public double[] table;
    public boolean flipped = false;
    public boolean reversed = false;
    public double offsetX;
    public double offsetY;
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double ax;
    public double ay;
    public double startPos;
    public double endPos;
    public double length;
    public double invRange;
    public double sinTheta;
    public double cosTheta;
    public double scale;

    public final double getTangentX() {
        double x = ax * cosTheta;
        double y = -ay * sinTheta;
        // Scales (ax·cos, −ay·sin) to length scale; if both parts are zero the divisor is zero and
        // the result is NaN.
        double scale = this.scale / Math.hypot(x, y);
        return reversed ? -x * scale : x * scale;
    }

    public final double getTangentY() {
        double x = ax * cosTheta;
        double y = -ay * sinTheta;
        double scale = this.scale / Math.hypot(x, y);
        return reversed ? -y * scale : y * scale;
    }

    public final double getXAt(double position) {
        // Nothing is clamped here, so positions outside the range extrapolate beyond the end
        // points.
        double t = (position - startPos) * invRange;
        return startX + t * (endX - startX);
    }

    public final double getYAt(double position) {
        double t = (position - startPos) * invRange;
        return startY + t * (endY - startY);
    }

    public final double getCenterX() {
        return offsetX + ax * sinTheta;
    }

    public final double getCenterY() {
        return offsetY + ay * cosTheta;
    }

    public final void updateAngle(double pos) {
        // With a 91-entry table, t = 0.505 gives scaled 45.45, so angle = table[45] +
        // 0.45·(table[46] − table[45]); t below 1 keeps idx + 1 inside the table.
        double t = (reversed ? endPos - pos : pos - startPos) * invRange;
        double angle;
        if (t <= 0.0) {
            angle = 0.0;
        } else if (t >= 1.0) {
            angle = 1.0;
        } else {
            double scaled = t * (table.length - 1);
            int idx = (int) scaled;
            angle = table[idx];
            angle += (scaled - idx) * (table[idx + 1] - angle);
        }
        double radians = angle * (Math.PI / 2.0);
        sinTheta = Math.sin(radians);
        cosTheta = Math.cos(radians);
    }
}
