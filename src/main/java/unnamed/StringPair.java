/*
 * Serializable pair of two required strings; the constructor taking seen1 checks that both were
 * present before storing them.
 */
package unnamed;

@SerializableModel
public final class StringPair {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    public final String first;
    public final String second;

    public StringPair(int seen1, String first, String second) {
        // Both fields are required; bits 0 and 1 mark them as present.
        if (3 != (seen1 & 3)) {
            // For example, seen1 = 1 lacks bit 1, so the missing field is reported against the
            // pair's descriptor.
            SerializationHelper.throwMissingFields(seen1, 3, StringPairSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = first;
        this.second = second;
    }
}
