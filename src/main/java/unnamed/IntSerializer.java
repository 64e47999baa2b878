/*
 * Serializes Kotlin Int values as primitives: serialize unboxes a Number to int, deserialize
 * returns the decoder's int, and both share one descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor intDescriptor = new PrimitiveDescriptor("kotlin.Int", SingletonHolder.instanceI);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return intDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        // Any Number is accepted, and a Long or Double is narrowed by intValue.
        encoder.encodeInt(((Number) value).intValue());
    }
}
