/*
 * Value object with six final fields: timestamp, type, app and device, plus log and rollouts,
 * which may be null. It defines equality, a matching hash and a string form over all six fields.
 * toBuilder copies the fields into a LogEventBuilder for building a changed copy.
 */
package unnamed;

public final class LogEvent extends EventBase {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public LogEvent(
		final long timestamp,
		final String type,
		final EventApplication app,
		final EventDevice device,
		final EventLog log,
		final EventRollouts rollouts
	) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * Copies references, not contents, so the builder shares app, device, log and rollouts with
     * this event.
     */
    public final LogEventBuilder toBuilder() {
        LogEventBuilder builder = new LogEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.fieldsSet = 1;
        return builder;
    }

    @Override
    public final boolean equals(final Object eventBase) {
        if (eventBase != this) {
			if (eventBase instanceof LogEvent) {
				long timestamp = ((LogEvent) eventBase).timestamp;
				// type, app and device are compared by calling equals on this event's values, so
				// they must be non-null; log and rollouts may be null and then match only another
				// null.
				if (this.timestamp == timestamp &&
					this.type.equals(((LogEvent) eventBase).type) &&
					this.app.equals(((LogEvent) eventBase).app) &&
					this.device.equals(((LogEvent) eventBase).device)) {


					final EventLog otherLog = ((LogEvent) eventBase).log;
					final EventLog thisLog = this.log;
					if (!(thisLog == null ? otherLog == null : thisLog.equals(otherLog))) {
						return false;
					}

					final EventRollouts otherRollouts = ((LogEvent) eventBase).rollouts;
					final EventRollouts thisRollouts = this.rollouts;
					if (thisRollouts == null ? otherRollouts == null : thisRollouts.equals(otherRollouts)) {
						return true;
					}
				}
			}
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
		final int hashCode = this.type.hashCode();
		final int hashCode2 = this.app.hashCode();
		final int hashCode3 = this.device.hashCode();
		final int logHashCode;
		final int baseHash;

        long timestamp = this.timestamp;
        // The long timestamp is folded to an int by XORing its high and low halves: for
        // 0x100000002 that gives 1 ^ 2 = 3, before the constant 1000003 is mixed in.
        int thisHash = (int) (timestamp >>> 32 ^ timestamp) ^ 1000003;
        thisHash = thisHash * 1000003 ^ hashCode;
        thisHash = thisHash * 1000003 ^ hashCode2;
        thisHash = thisHash * 1000003 ^ hashCode3;
        baseHash = thisHash * 1000003;

        EventLog log = this.log;
        int i2 = 0;
		if (log == null) {
			logHashCode = 0;
		}
        else {
			logHashCode = log.hashCode();
		}


        // A null log or null rollouts adds 0, so events that are equal with null fields still get
        // equal hashes.
        int rolloutsHash = (logHashCode ^ baseHash) * 1000003;
        EventRollouts rollouts = this.rollouts;
        if (rollouts != null) {
            i2 = rollouts.hashCode();
        }
        return rolloutsHash ^ i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event{timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", log=");
        sb.append(this.log);
        sb.append(", rollouts=");
        sb.append(this.rollouts);
        sb.append("}");
        return sb.toString();
    }

}
