/*
 * Holds the timing and alpha settings of a fade and computes the alpha for a given time.
 */
package unnamed;

public final class FadeEffect2 {
    public long startTime;
    public int fadeInDuration;
    public long fadeOutStart;
    public int fadeOutDuration;
    public int repeatCount;
    public long endTime;
    public float targetAlpha;
    public float startAlpha;
    public float endAlpha;

    public final float alphaAt(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0f;
        }
        long fadeOutStart = this.fadeOutStart;
        if (fadeOutStart < 0 || time < fadeOutStart) {
            // With no fade-out (a negative start) or before it begins, alpha ramps only up to
            // half; for example, fadeInDuration 200 and time 100 after startTime give 0.5 * 0.5 =
            // 0.25.
            return MathUtils.clamp(((float) (time - startTime)) / fadeInDuration, 0.0f, 1.0f) * 0.5f;
        }
        float target = targetAlpha;
        // After fade-out starts, alpha rises from 1 - targetAlpha to 1; with targetAlpha 0.4 it is
        // 0.6 at fadeOutStart and 1.0 once fadeOutDuration has passed.
        return MathUtils.clamp(((float) (time - fadeOutStart)) / fadeOutDuration, 0.0f, 1.0f) * target + (1.0f - target);
    }
}
