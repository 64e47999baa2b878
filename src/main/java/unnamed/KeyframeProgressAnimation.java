/*
 * Base for a keyframe-driven animated value. The keyframe list is wrapped in a segment holder
 * chosen by its size. Progress is set from outside and clamped to the keyframes' range. getValue
 * turns the progress into a value through the subclass's interpolateValue, or through
 * getSplitValue when a keyframe has separate x and y interpolators. Listeners added with
 * addListener are notified from setProgress, and the last computed value is cached for reuse.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeProgressAnimation {

    public final FloatRangeSegments keyframes;

    /**
     * Lower progress bound, filled lazily from the keyframes by setProgress; -1 means it has not
     * been read yet.
     */
    public float cachedStartProgress = -1f;
    /**
     * Upper progress bound, filled lazily by getEndProgress; -1 means it has not been read yet.
     */
    public float cachedEndProgress = -1f;
    public ActionModeCallback valueCallback;


    public final ArrayList listeners = new ArrayList(1);


    /**
     * While true, getLinearProgress reports 0 whatever the progress is.
     */
    public boolean progressFrozen = false;


    public float progress = 0f;


    /**
     * Last value computed by getValue, returned again when no recompute is needed; it is null
     * before the first computation.
     */
    public Object cachedValue = null;

    public KeyframeProgressAnimation(List keyframes) {
        // Picks the holder by count: an empty list gets ItemStyleHelper(18), one keyframe gets
        // ScalableTypeface, and two or more get KeyframeTrack.
        if (keyframes.isEmpty()) {
            this.keyframes = new ItemStyleHelper(18);
        } else if (keyframes.size() == 1) {
            this.keyframes = new ScalableTypeface(keyframes);
        } else {
            this.keyframes = new KeyframeTrack(keyframes);
        }
    }

    public final float getLinearProgress() {
        if (progressFrozen) {
            return 0.0F;
        } else {
            Keyframe keyframe = keyframes.getPath();
            // Maps the progress into the current keyframe's span: progress 0.45 in a keyframe
            // running from 0.4 to 0.6 gives 0.25. A static keyframe gives 0.
            return keyframe.isStatic() ? 0.0F : (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        }
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = keyframes.getPath();
        if (keyframe != null && !keyframe.isStatic()) {
            // Runs the linear progress through the keyframe's interpolator; a null or static
            // keyframe gives 0.
            return keyframe.interpolator.getInterpolation(getLinearProgress());
        }
        return 0f;
    }

    public Object getValue() {
        float progress = getLinearProgress();
        ActionModeCallback valueCallback = this.valueCallback;
        FloatRangeSegments keyframes = this.keyframes;
        // Returns the cached value without recomputing only when no callback is set and the holder
        // reports being at the start for this progress.
        if (valueCallback == null && keyframes.isAtStart(progress)) {
            return this.cachedValue;
        }
        Keyframe path = keyframes.getPath();
        TimeInterpolator e = path.xInterpolator;
        TimeInterpolator f = path.yInterpolator;
        Object value;
        // When both axis interpolators are present, each one sees the linear progress and
        // getSplitValue combines the results. The default getSplitValue throws, so subclasses that
        // meet such keyframes must override it.
        if (e != null && f != null) {
            float inFractionalDays = e.getInterpolation(progress);
            float outFractionalDays = f.getInterpolation(progress);
            value = getSplitValue(path, progress, inFractionalDays, outFractionalDays);
        } else {
            // Otherwise the keyframe's single interpolator shapes the progress.
            float interpolatedProgress = getInterpolatedProgress();
            value = interpolateValue(path, interpolatedProgress);
        }
        this.cachedValue = value;
        return this.cachedValue;
    }

    public Object getSplitValue(Keyframe keyframe, float linearKeyframeProgress, float inFractionalDays, float outFractionalDays) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract Object interpolateValue(Keyframe keyframes, float progress);

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Does nothing when the holder is empty. Clamps the progress between the cached lower bound
     * and getEndProgress(), stores it only if it changed, and notifies listeners only when the
     * holder then reports isAtEnd for it.
     */
    public void setProgress(float progress) {
        FloatRangeSegments keyframes = this.keyframes;
        if (!keyframes.isEmpty()) {
            float startIndex = this.cachedStartProgress;
            float leftWidth;
            if (startIndex == -1f) {
                startIndex = keyframes.getEnd();
                this.cachedStartProgress = startIndex;
            }
            // Clamp the progress into the range covered by the keyframes
            if (progress < startIndex) {
                leftWidth = this.cachedStartProgress;
                if (leftWidth == -1f) {
                    leftWidth = keyframes.getEnd();
                    this.cachedStartProgress = leftWidth;
                }
                progress = leftWidth;
            } else {
                float endProgress = getEndProgress();
                if (progress > endProgress) {
                    progress = getEndProgress();
                }
            }
            if (progress != this.progress) {
                this.progress = progress;
                if (keyframes.isAtEnd(progress)) {
                    notifyListeners();
                }
            }
        }
    }

    public float getEndProgress() {
        float keyTime = cachedEndProgress;
        if (keyTime == -1f) {
            keyTime = keyframes.getStart();
            cachedEndProgress = keyTime;
        }
        return keyTime;
    }

    /**
     * Replaces the callback. While a callback is set, getValue recomputes every time instead of
     * returning the cache.
     */
    public final void setValueCallback(ActionModeCallback valueCallback) {
        ActionModeCallback previousCallback = this.valueCallback;
        if (previousCallback != null) {
            previousCallback.getClass();
        }
        this.valueCallback = valueCallback;
    }
}
