/*
 * Computes the value of an animation at a point inside one keyframe, with kind choosing the value
 * type. Kinds 0 and 1 produce ints: kind 0 blends start and end through DialogShower.blend with
 * clamped progress, and kind 1 interpolates linearly between endpoints cached on the keyframe.
 * Other kinds return Vector2 values without interpolating and switch to the end value only at
 * progress 1. A valueCallback, when set, takes precedence over the default result in every kind.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeEvaluator extends ListItemBase {
    public final int kind;

    public KeyframeEvaluator(List list, int i) {
        super(list);
        this.kind = i;
    }

    @Override
    public final Object interpolateValue(AnimationKeyframe q, float linearKeyframeProgress) {
        switch (this.kind) {
            case 0:
                return evaluateInt(q, linearKeyframeProgress);
            case 1:
                return evaluateInt(q, linearKeyframeProgress);
            default:
                Object start = q.startValue;
                ActionModeCallback e = this.valueCallback;
                if (e != null) {
                    float startFrame = q.startFrame;
                    Float end = q.endFrame;
                    // A keyframe with no end frame is treated as ending at Float.MAX_VALUE.
                    float endFrame = end == null ? Float.MAX_VALUE : end.floatValue();
                    Vector2 startValue = (Vector2) start;
                    Object endValue = q.endValue;
                    // A missing end value falls back to the start value, so the callback never
                    // receives null for the end.
                    return (Vector2) e.evaluate(startFrame, endFrame, startValue, endValue == null ? startValue : (Vector2) endValue, linearKeyframeProgress, linearProgress(), progress);
                }
                // Without a callback the vector keeps its start value and changes to the end value
                // only when progress is exactly 1.
                if (linearKeyframeProgress == 1.0f && q.endValue != null) {
                    return (Vector2) q.endValue;
                }
                return (Vector2) start;
        }
    }

    public int evaluateInt(AnimationKeyframe q, float linearKeyframeProgress) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Both endpoints are required; if one is missing, a warning is logged and 0 is
                // returned instead of throwing.
                if (q.startValue == null || q.endValue == null) {
                    CoroutineErrors.warn("Missing values for keyframe.");
                    return 0;
                }
                Object obj = q.startValue;
                ActionModeCallback e = this.valueCallback;
                if (e != null) {
                    // A null from the callback is not final: the code falls through to the default
                    // blend below.
                    Integer num = (Integer) e.evaluate(q.startFrame, q.endFrame, (Integer) obj, (Integer) q.endValue, linearKeyframeProgress, interpolatedProgress(), progress);
                    if (num != null) {
                        return num;
                    }
                }
                // Progress is clamped to 0..1 before blending, so a value such as 1.2 is treated
                // as 1.
                return DialogShower.blend((Integer) obj, MathUtils.clamp(linearKeyframeProgress, 0.0f, 1.0f), (Integer) q.endValue);
            default:
                if (q.startValue == null || q.endValue == null) {
                    CoroutineErrors.warn("Missing values for keyframe.");
                    return 0;
                }
                Object obj2 = q.startValue;
                ActionModeCallback e2 = this.valueCallback;
                if (e2 != null) {
                    Integer num2 = (Integer) e2.evaluate(q.startFrame, q.endFrame, (Integer) obj2, (Integer) q.endValue, linearKeyframeProgress, interpolatedProgress(), progress);
                    if (num2 != null) {
                        return num2;
                    }
                }
                // 784923401 marks a cached value that has not been filled yet
                if (q.cachedStartInt == 784923401) {
                    q.cachedStartInt = (Integer) obj2;
                }
                // Endpoints are unboxed once and cached on the keyframe, so later frames reuse the
                // stored ints.
                int startColor = q.cachedStartInt;
                if (q.cachedEndInt == 784923401) {
                    q.cachedEndInt = (Integer) q.endValue;
                }
                int endColor = q.cachedEndInt;
                PointF pointF = MathUtils.ORIGIN;
                // Unlike kind 0, progress is not clamped here. Example: start 10, end 30 and
                // progress 0.25 give 0.25 * 20 + 10 = 15.
                return (int) (linearKeyframeProgress * (endColor - startColor) + startColor);
        }
    }
}
