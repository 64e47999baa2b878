/*
 * Serializer for int arrays, which the parent Serializer drives one element at a time. toBuilder
 * wraps an existing array in an IntArrayBuilder, and addValue decodes one int and appends it.
 * getSize reports the array length, and writeItems encodes the first size ints. The single
 * instance is built on the int element serializer.
 */
package unnamed;

public final class IntArrayCoder extends Serializer {
    public static final IntArrayCoder INSTANCE;

    static {
        IntCompanion.INSTANCE.getClass();
        INSTANCE = new IntArrayCoder(IntSerializer.INSTANCE);
    }

    public IntArrayCoder(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        int[] collection = (int[]) obj;
        // getClass() works as a null check, so a null array fails here.
        collection.getClass();
        return collection.length;
    }

    @Override
    public final void addValue(CompositeDecoder decodeDecoder, int index, Object builder) {
        IntArrayBuilder target = (IntArrayBuilder) builder;
        target.getClass();
        ArrayDescriptor elementSerializer = this.descriptor;
        int decodeValue = decodeDecoder.decodeIntElement(elementSerializer, index);
        // Capacity is checked first, so the write at index size stays inside data.
        ArrayBuilder.ensureDefaultCapacity(target);
        // Post-increment: the value goes into the old size slot. For example, size 3 writes
        // data[3] and leaves size at 4.
        int i = target.size;
        target.size = i + 1;
        target.data[i] = decodeValue;
    }

    @Override
    public final Object toBuilder(Object buff) {
        int[] target = (int[]) buff;
        target.getClass();
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // The builder uses the passed array itself as its storage, with size equal to its length.
        // It then requests capacity 10.
        intArrayBuilder.data = target;
        intArrayBuilder.size = target.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object newEmptyArray() {
        return new int[0];
    }

    @Override
    public final void writeItems(CompositeEncoder encodeEncoder, Object value, int size) {
        int[] source = (int[]) value;
        encodeEncoder.getClass();
        source.getClass();
        // Encodes only indices 0 to size-1, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            ArrayDescriptor elementSerializer = this.descriptor;
            encodeEncoder.encodeIntElement(i, source[i], elementSerializer);
        }
    }
}
