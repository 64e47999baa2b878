/*
 * Serializes Kotlin String values as primitive strings through the single INSTANCE, whose
 * descriptor carries the serial name "kotlin.String". serialize writes with encodeString, and
 * deserialize reads with decodeString.
 */
package unnamed;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", SingletonHolder.instanceX);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        String str = (String) obj;
        // Throws NullPointerException on null before anything is encoded.
        str.getClass();
        encoder.encodeString(str);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
