/*
 * Serializes UInt by writing its raw int bits through an inline encoder under a descriptor
 * labelled kotlin.UInt, and reads it back the same way.
 */
package unnamed;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        // The raw bits are written as a signed int, so values above Int.MAX_VALUE appear as
        // negative ints on the wire.
        int inner = ((UInt) value).a;

        encoder.encodeInline(descriptor).encodeInt(inner);
    }

    static {
        INSTANCE = new UIntSerializer();
        IntCompanion.INSTANCE.getClass();
        // Wrapping the Int serializer's descriptor keeps the encoded form identical to a plain
        // Int.
        descriptor = ComposeUiUtils.wrapWithLabel(IntSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
