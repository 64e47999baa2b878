/*
 * Serializable title and body pair; the bitmask constructor checks that deserialization supplied
 * both fields, while the plain one assigns directly.
 */
package unnamed;

@SerializableModel
public final class TitledText {
    public static final TitledTextCompanion Companion = new TitledTextCompanion();
    public final String title;
    public final String body;

    public TitledText(int seen, String title, String body) {
        // Both low bits of seen must be set: 3 or 7 passes, 1 or 2 reports the missing fields and
        // throws.
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingFields(seen, 3, TitledTextSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.title = title;
        this.body = body;
    }

    public TitledText(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
