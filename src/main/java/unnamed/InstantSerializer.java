/*
 * Writes a Timestamp as the string from its toString and reads one back by parsing the decoded
 * string with InstantParser.parse. A single shared instance and a primitive descriptor named
 * kotlinx.datetime.Instant present the value as plain text.
 */
package unnamed;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final PrimitiveDescriptor instantDescriptor = FragmentUtils.createDescriptor("kotlinx.datetime.Instant");

    @Override
    public final Timestamp deserialize(ValueDecoder gx) {
        String decodeString = gx.decodeString();
        return InstantParser.parse(decodeString, kotlinx.datetime.format.b.a);
    }

    @Override
    public final void serialize(ValueEncoder2 xi, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        xi.encodeString(timestamp.toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return instantDescriptor;
    }
}
