/*
 * Animator description with duration, start delay, repeat count, repeat mode and a list of
 * property holders; applyTo turns each supported holder into an AnimationSegment appended to a
 * per-property track in a shared map keyed by property name. Several specs can write into the same
 * map, so tracks accumulate segments across calls. getDuration reports the precomputed total play
 * time, and equals, hashCode and toString cover every constructor field.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

import java.util.ArrayList;

public final class ObjectAnimatorSpec extends KeyframeSpec {
    public final int duration;
    public final int startDelay;
    public final int repeatCount;
    public final RepeatMode repeatMode;
    public final ArrayList holders;
    public final int totalDuration;

    public ObjectAnimatorSpec(int duration, int startDelay, int repeatCount, RepeatMode repeatMode, ArrayList holders) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.repeatCount = repeatCount;
        this.repeatMode = repeatMode;
        this.holders = holders;
        // A repeat count of -1 is mapped to Integer.MAX_VALUE; otherwise the animation plays
        // repeatCount + 1 times after the delay, e.g. duration 300, delay 100 and repeatCount 2
        // give 3*300 + 100 = 1000.
        this.totalDuration = repeatCount == -1 ? Integer.MAX_VALUE : ((repeatCount + 1) * duration) + startDelay;
    }

    @Override
    public final void applyTo(ArrayMap2 arrayMap, int parentDuration, int parentDelay) {
        ArrayList arrayList = this.holders;
        int size = arrayList.size();
        // Holder types decide the track class: ItemsResponse feeds a FloatAnimationProvider,
        // IntHolder a NumericTrack and ColorHolder an AnimatedColorDelegate, while
        // PropertyValuesHolder2D and TextException holders add nothing.
        for (int index = 0; index < size; index++) {
            PropertyHolder holder = (PropertyHolder) arrayList.get(index);
            if (holder instanceof PropertyValuesHolder2D) {
                continue;
            } else if (holder instanceof ItemsResponse) {
                String name = ((ItemsResponse) holder).name;
                // Reuses the track already stored under this name so segments from earlier holders
                // or specs are kept, creating one only on first use; the cast assumes an existing
                // entry has the same track type.
                FloatAnimationProvider keyframeTrack = (FloatAnimationProvider) arrayMap.get(name);
                if (keyframeTrack == null) {
                    keyframeTrack = new FloatAnimationProvider();
                }
                // The segment start is the spec's own delay plus the parent's, e.g. startDelay 100
                // inside a parent delayed 50 begins at 150.
                keyframeTrack.values.add(new AnimationSegment(this.startDelay + parentDelay, this.duration, this.repeatCount, this.repeatMode, (KeyframeValues) holder));
                arrayMap.put(name, keyframeTrack);
            } else if (holder instanceof IntHolder) {
                String name = ((IntHolder) holder).name;
                NumericTrack keyframeTrack = (NumericTrack) arrayMap.get(name);
                if (keyframeTrack == null) {
                    keyframeTrack = new NumericTrack();
                }
                keyframeTrack.values.add(new AnimationSegment(this.startDelay + parentDelay, this.duration, this.repeatCount, this.repeatMode, (KeyframeValues) holder));
                arrayMap.put(name, keyframeTrack);
            } else if (holder instanceof ColorHolder) {
                String name = ((ColorHolder) holder).name;
                AnimatedColorDelegate keyframeTrack = (AnimatedColorDelegate) arrayMap.get(name);
                if (keyframeTrack == null) {
                    keyframeTrack = new AnimatedColorDelegate();
                }
                keyframeTrack.values.add(new AnimationSegment(this.startDelay + parentDelay, this.duration, this.repeatCount, this.repeatMode, (KeyframeValues) holder));
                arrayMap.put(name, keyframeTrack);
            } else if (holder instanceof TextException) {
                // No keyframes are collected for this holder type
            } else {
                // Any other PropertyHolder subtype ends the loop through Unreachable; holders
                // handled before it have already been put into the map.
                Unreachable.throwNoWhenBranchMatched();
                return;
            }
        }
    }

    @Override
    public final int getDuration() {
        return this.totalDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectAnimatorSpec)) {
            return false;
        }
        ObjectAnimatorSpec animator = (ObjectAnimatorSpec) other;
        if (this.duration != animator.duration || this.startDelay != animator.startDelay || this.repeatCount != animator.repeatCount) {
            return false;
        }
        if (this.repeatMode != animator.repeatMode) {
            return false;
        }
        // Holder lists compare element by element in order, so the same holders in a different
        // order make unequal specs.
        return this.holders.equals(animator.holders);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.duration);
        result = result * 31 + Integer.hashCode(this.startDelay);
        result = result * 31 + Integer.hashCode(this.repeatCount);
        result = result * 31 + this.repeatMode.hashCode();
        result = result * 31 + this.holders.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ObjectAnimator(duration=" + this.duration + ", startDelay=" + this.startDelay
                + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode
                + ", holders=" + this.holders + ")";
    }
}
