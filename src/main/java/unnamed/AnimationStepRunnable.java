/*
 * Runs one frame of a timed scale animation on an EditorViewHolder. Each run takes the wall-clock
 * time since construction, eases it with the holder's interpolator and pushes the result to the
 * holder's layer around a fixed pivot. It reposts itself until the eased value reaches 1.
 */
package unnamed;

public final class AnimationStepRunnable implements Runnable {
    public final long startTime;
    public final EditorViewHolder owner;
    public final float startValue;
    public final float endValue;
    public final float pivotX;
    public final float pivotY;

    public AnimationStepRunnable(EditorViewHolder editorViewHolder, float f, float f2, float f3, float f4) {
        this.owner = editorViewHolder;
        this.pivotX = f3;
        this.pivotY = f4;
        this.startTime = System.currentTimeMillis();
        this.startValue = f;
        this.endValue = f2;
    }

    @Override
    public final void run() {
        float fCurrentTimeMillis = (System.currentTimeMillis() - this.startTime) * 1.0f;
        EditorViewHolder editorViewHolder = this.owner;
        // Elapsed milliseconds over the holder's duration, capped at 1. For example, 150 ms into a
        // 300 ms animation gives 0.5.
        float progress = Math.min(1.0f, fCurrentTimeMillis / editorViewHolder.duration);
        float interpolation = editorViewHolder.interpolator.getInterpolation(progress);
        // The blended value is divided by the holder's current scale before it goes to the layer.
        editorViewHolder.layer.setProgress(ViewUtils.lerp(this.endValue, this.startValue, interpolation, this.startValue) / editorViewHolder.getScale(), this.pivotX, this.pivotY);
        if (interpolation < 1.0f) {
            editorViewHolder.view.postOnAnimation(this);
        }
    }
}
