/*
 * Immutable serializable record of four strings, a flag, options and a payload, built from a
 * bitmask of which properties were decoded.
 */
package unnamed;

@SerializableType
public final class SerialRecord {
    public static final SerialRecordCompanion Companion = new SerialRecordCompanion();

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    public final RecordOptions options;
    public final RecordPayload payload;
    public final String lastText;

    public SerialRecord(int seenMask, String firstText, String secondText, String thirdText, boolean flag, RecordOptions options, RecordPayload payload, String lastText) {
        // All seven properties are required.
        if (127 == (seenMask & 0x7f)) {
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.flag = flag;
            this.options = options;
            this.payload = payload;
            this.lastText = lastText;
            return;
        }
        // Reached when any of the low seven bits is clear: a mask of 0x3f, which lacks the seventh
        // bit, fails and reports the missing fields against SerialRecordSerializer's descriptor.
        SerializationHelper.throwMissingFields(seenMask, 0x7f, SerialRecordSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
