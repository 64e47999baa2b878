/*
 * Tracks which Lottie keyframe covers a progress value within a keyframe list. isAtEnd moves
 * currentKeyframe when progress leaves its range, and getPath returns it. isAtStart records the
 * last keyframe and progress pair so that a repeated query can be detected. The list must be
 * non-empty, because the constructor looks up the keyframe at 0 at once.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class KeyframeTrack implements FloatRangeSegments {
    public Keyframe previousKeyframe = null;
    public float lastProgress = -1.0f;
    public final List keyframes;
    public Keyframe currentKeyframe;

    public KeyframeTrack(List list) {
        this.keyframes = list;
        // currentKeyframe is still null during this lookup, so the search skips no keyframe.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    public final Keyframe findKeyframe(float f) {
        List list = this.keyframes;
        Keyframe keyframe = (Keyframe)list.get(list.size() - 1);
        // Progress at or past the last keyframe's start maps to the last keyframe.
        if (f >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Middle keyframes are searched from the back, skipping the current one, because isAtEnd
        // searches only after progress has left it.
        for (int i = list.size() - 2; i >= 1; i--) {
            Keyframe keyframe2 = (Keyframe)list.get(i);
            if (this.currentKeyframe != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                return keyframe2;
            }
        }
        // Anything earlier, including progress below the first start, falls back to the first
        // keyframe.
        return (Keyframe)list.get(0);
    }

    @Override
    public final boolean isAtStart(float f) {
        Keyframe keyframe = this.previousKeyframe;
        Keyframe keyframe2 = this.currentKeyframe;
        // Returns true only when neither the keyframe nor the progress changed since the last
        // call. Example: two calls with 0.5 on the same keyframe give false, then true.
        if (keyframe == keyframe2 && this.lastProgress == f) return true;
        this.previousKeyframe = keyframe2;
        this.lastProgress = f;
        return false;
    }

    @Override
    public final Keyframe getPath() {
        return this.currentKeyframe;
    }

    @Override
    public final boolean isAtEnd(float f) {
        Keyframe keyframe = this.currentKeyframe;
        if (f >= keyframe.getStartProgress() && f < keyframe.getEndProgress()) {
            // Inside the current range, a change is reported only for non-static keyframes.
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(f);
        // Leaving the range always switches keyframe and reports true.
        return true;
    }

    @Override
    public final float getStart() {
        List list = this.keyframes;
        return ((Keyframe)list.get(list.size() - 1)).getEndProgress();
    }

    @Override
    public final float getEnd() {
        return ((Keyframe)this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
