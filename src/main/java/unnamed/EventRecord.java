/*
 * Immutable pair of an int event type and a long timestamp, with value-based equality, hashing and
 * text form.
 */
package unnamed;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EventRecord)) {
            return false;
        }
        EventRecord eventRecord = (EventRecord) object;
        return this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp;
    }

    @Override
    public int hashCode() {
        long j = this.eventTimestamp;
        // Mixes the type with 1000003 and XORs in the timestamp's high and low halves. A timestamp
        // of 0 leaves just (eventType ^ 1000003) * 1000003.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=").append(this.eventType).append(", eventTimestamp=");
        return LongText.appendLongClosing(this.eventTimestamp, "}", builder);
    }
}
