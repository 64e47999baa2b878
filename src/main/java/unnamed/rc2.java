/*
 * Serializes Kotlin Double values. The descriptor named kotlin.Double is built once in the static
 * initializer. b reads a value with decodeDouble, and c writes any Number through its doubleValue.
 */
package unnamed;

public final class rc2 implements e64 {
    public static final rc2 a = new rc2();
    public static final PrimitiveDescriptor b;

    static {
        PrimitiveDescriptor doubleDescriptor = new PrimitiveDescriptor("kotlin.Double", SingletonHolder.DOUBLE);
        b = doubleDescriptor;
    }

    @Override
    public final TypeDescriptor d() {
        return b;
    }

    @Override
    public final Object b(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void c(ValueEncoder2 encoder, Object value) {
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}
