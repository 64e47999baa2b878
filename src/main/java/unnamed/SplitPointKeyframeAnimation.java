/*
 * Produces a point whose x and y come from two separate float animations that share one progress.
 * setProgress moves both children, caches their values in startPoint and notifies the listeners.
 * computeValue then builds the result, and an optional callback may replace either coordinate. The
 * returned PointF is one reused instance, so its contents change on the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Animates a point from two separate float animations, one for x and one for y.
 */
public final class SplitPointKeyframeAnimation extends KeyframeProgressAnimation
{
    public final FloatProgressAnimation xAnimation;
    public final FloatProgressAnimation yAnimation;
    
    public final PointF startPoint;
    public final PointF resultPoint;
    
    public ActionModeCallback startInterpolator;
    public ActionModeCallback endInterpolator;
    
    public SplitPointKeyframeAnimation(final FloatProgressAnimation xAnimation, final FloatProgressAnimation yAnimation) {
        // The base gets an empty keyframe list, because the keyframes live in the two child
        // animations.
        super(Collections.EMPTY_LIST);
        this.startPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs after the fields are set, since the overridden setProgress uses them. This syncs
        // the children and startPoint to the base's current progress, so getValue works before any
        // later setProgress.
        this.setProgress(this.progress);
    }
    
    @Override
    public final Object getValue() {
        // Passes a fraction of 0, so any callback gets 0 for both fraction arguments.
        return this.computeValue(0.0f);
    }
    
    @Override
    public final Object interpolateValue(final AnimationKeyframe keyframe, final float n) {
        // The keyframe argument is not used; only the fraction reaches computeValue.
        return this.computeValue(n);
    }
    
    @Override
    public final void setProgress(final float progress) {
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        // Both children must yield Float values. startPoint is the fallback for any coordinate
        // that no callback sets.
        this.startPoint.set((float)this.xAnimation.getValue(), (float)this.yAnimation.getValue());
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((ProgressListener)this.listeners.get(i)).onChanged();
        }
    }
    
    /**
     * x comes from startInterpolator when it is set, the x animation has a current keyframe and
     * the callback returns non-null; otherwise it is startPoint.x. y follows the same rule with
     * endInterpolator. A keyframe without endFrame uses its startFrame for both ends. For example,
     * startPoint (10, 20) with only the x callback returning 5 gives (5, 20).
     */
    public final PointF computeValue(final float fromValue) {
        Float scaleRatio = null;
        Float scaleRatio2 = null;
        if (this.startInterpolator != null) {
            final FloatProgressAnimation xAnimation = this.xAnimation;
            final AnimationKeyframe keyframe = xAnimation.keyframes.currentKeyframe();
            if (keyframe != null) {
                final float c = xAnimation.currentProgress();
                final Float endFrame = keyframe.endFrame;
                final float startFrame = keyframe.startFrame;
                scaleRatio = (Float)this.startInterpolator.resolve(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float)keyframe.startValue, (Float)keyframe.endValue, fromValue, fromValue, c);
            }
        }
        if (this.endInterpolator != null) {
            final FloatProgressAnimation yAnimation = this.yAnimation;
            final AnimationKeyframe d = yAnimation.keyframes.currentKeyframe();
            if (d != null) {
                final float c2 = yAnimation.currentProgress();
                final Float endFrame2 = d.endFrame;
                final float startFrame2 = d.startFrame;
                scaleRatio2 = (Float)this.endInterpolator.resolve(startFrame2, endFrame2 == null ? startFrame2 : endFrame2.floatValue(), (Float)d.startValue, (Float)d.endValue, fromValue, fromValue, c2);
            }
        }
        final PointF startPoint = this.startPoint;
        final PointF resultPoint = this.resultPoint;
        // x is written first with y reset to 0, and y is filled in afterwards.
        if (scaleRatio == null) {
            resultPoint.set(startPoint.x, 0.0f);
        }
        else {
            resultPoint.set(scaleRatio.floatValue(), 0.0f);
        }
        if (scaleRatio2 == null) {
            resultPoint.set(resultPoint.x, startPoint.y);
            return resultPoint;
        }
        resultPoint.set(resultPoint.x, scaleRatio2.floatValue());
        return resultPoint;
    }
}
