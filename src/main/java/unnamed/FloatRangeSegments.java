/*
 * Contract for a float range with start and end bounds, an emptiness check, endpoint tests and a
 * Lottie keyframe.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
public interface FloatRangeSegments {

    public abstract float getStart();

    public abstract float getEnd();

    public abstract boolean isEmpty();

    public abstract boolean isAtStart(float value);

    public abstract boolean isAtEnd(float value);

    public abstract Keyframe getPath();

}
