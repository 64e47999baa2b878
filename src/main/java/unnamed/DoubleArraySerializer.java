/*
 * Serializer for double[] built on an element serializer for doubles. Writing loops over the array
 * and encodes each element by its index. Reading goes through a growable DoubleBuffer: toBuilder
 * seeds it from an existing array, and readElement appends one decoded value at a time.
 */
package unnamed;

public final class DoubleArraySerializer extends Serializer {
    public static final DoubleArraySerializer INSTANCE;

    static {
        SerializerHolder.INSTANCE.getClass();
        INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);
    }

    public DoubleArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        DoubleBuffer doubleBuffer = (DoubleBuffer) obj;
        doubleBuffer.getClass();
        // The buffer is checked first, then the value is stored at slot count and count grows by
        // one, so values land in call order whatever the index. For a buffer holding 3 values, the
        // next value goes to data[3].
        double decodedValue = decoder.readDouble(descriptor, index);
        BuilderChecks.checkBuffer(doubleBuffer);
        double[] data = doubleBuffer.data;
        int position = doubleBuffer.count;
        doubleBuffer.count = position + 1;
        data[position] = decodedValue;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        DoubleBuffer doubleBuffer = new DoubleBuffer();
        doubleBuffer.data = array;
        doubleBuffer.count = array.length;
        doubleBuffer.ensureCapacity(10);
        return doubleBuffer;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        double[] array = (double[]) obj;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < size; index++) {
            encoder.encodeDoubleElement(descriptor, index, array[index]);
        }
    }
}
