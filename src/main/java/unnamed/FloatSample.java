/*
 * TimedRecord holding a mutable float; copyValueFrom copies only the value, and copyAt clones it
 * under a new time.
 */
package unnamed;

public final class FloatSample extends TimedRecord {
    public float value;

    public FloatSample(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyValueFrom(TimedRecord record) {
        // A record of another subtype makes this cast throw ClassCastException.
        FloatSample other = (FloatSample) record;
        this.value = other.value;
    }

    @Override
    public final TimedRecord copyAt(long time) {
        return new FloatSample(this.value, time);
    }
}
