/*
 * Singleton serializer for kotlin.Float. Encoding accepts any Number and writes its floatValue, so
 * a Double or Integer passed in is narrowed to float.
 */
package unnamed;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public Object deserialize(ValueDecoder valueDecoder) {
        return Float.valueOf(valueDecoder.decodeFloat());
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        valueEncoder2.encodeFloat(((Number) obj).floatValue());
    }
}
