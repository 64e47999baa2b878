/*
 * Serializes byte arrays one element at a time through a shared byte element serializer. Decoding
 * appends each byte to a GrowableByteArray builder. Encoding writes the first size bytes of a
 * plain array.
 */
package unnamed;

public final class ByteArraySerializer extends Serializer {

    public static final ByteArraySerializer INSTANCE;

    static {
        INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);
    }

    public ByteArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object builder) {
        byte[] array = (byte[]) builder;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        GrowableByteArray bytes = (GrowableByteArray) builder;
        bytes.getClass();
        byte value = decoder.decodeByteElement(this.descriptor, index);
        // Capacity is ensured before each write because the write index advances by one for every
        // decoded element.
        ArrayBuilders.ensureCapacityDefault(bytes);
        bytes.buffer[bytes.position++] = value;
    }

    @Override
    public final Object toBuilder(Object value) {
        byte[] array = (byte[]) value;
        array.getClass();
        GrowableByteArray bytes = new GrowableByteArray();
        // The builder takes the given array as its buffer, with position at its end. This lets
        // later decoded bytes append after the existing ones. A capacity of 10 is then requested.
        bytes.buffer = array;
        bytes.position = array.length;
        bytes.ensureCapacity(10);
        return bytes;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        byte[] array = (byte[]) value;
        encoder.getClass();
        array.getClass();
        // Only the first size elements are written, so size must not exceed array.length or
        // indexing throws.
        for (int index = 0; index < size; ++index) {
            encoder.encodeByteElement(this.descriptor, index, array[index]);
        }
    }
}
