/*
 * Holds sampling state and forwards frame updates to an AnimationEntry. update evaluates the entry
 * only when the frame time j3 is newer than the entry's lastFrameTime or the entry has never run,
 * and it records j3 before evaluating.
 */
package unnamed;

public final class TimedSampler {
    public AnimationEntry tail;
    public long duration;
    public final SampleMap samples;
    public float[] values;
    public long lastTime = -1;
    public long firstTime = 0;
    public long elapsed = 0;

    public TimedSampler() {
        SampleMap empty = EmptyFactory.EMPTY;
        this.samples = new SampleMap();
    }

    public final void update(AnimationEntry animationEntry, long j, long j2, float[] last, long j3) {
        // With lastFrameTime 100, j3 of 100 is skipped and j3 of 116 evaluates. The explicit
        // Long.MIN_VALUE test is needed because j3 minus MIN_VALUE overflows negative for any j3
        // of 0 or more.
        if (j3 - animationEntry.lastFrameTime > 0 || animationEntry.lastFrameTime == Long.MIN_VALUE) {
            animationEntry.lastFrameTime = j3;
            animationEntry.evaluate(animationEntry.initial, animationEntry.target, j, j2, last);
        }
    }
}
