/*
 * Maps a float to a target's transform scale, dividing by 10000 on write and multiplying back on
 * read, and requests a redraw after each write.
 */
package unnamed;

public final class TransformScaleProperty extends EntityMappers {
    @Override
    public final void setSize(final AnimatedTarget animatedTarget, final float value) {
        final TransformScaleHolder transformScale = animatedTarget.transformScale;
        // Example: a value of 15000 stores a scale of 1.5, and getWidth then returns 15000 again.
        final float scaleX = value / 10000.0f;
        transformScale.scale = scaleX;
        animatedTarget.invalidateSelf();
    }

    @Override
    public final float getWidth(final AnimatedTarget animatedTarget) {
        float value = animatedTarget.transformScale.scale;
        return value * 10000.0f;
    }


}
