/*
 * Serializes a ShortArrayWrapper element by element and rebuilds one through a growable
 * ShortListBuilder while decoding. toBuilder seeds the builder with the wrapper's array and its
 * length. readElement appends one decoded short at the builder's size. writeContent encodes the
 * first size values in index order. SHORT_ARRAY_SERIALIZER is one shared instance, made at class
 * load around ShortSerializers.INSTANCE.
 */
package unnamed;

public final class ShortArraySerializer extends Serializer {
    public static final ShortArraySerializer SHORT_ARRAY_SERIALIZER;

    @Override
    public final int collectionSize(Object array) {
        return ((ShortArrayWrapper) array).values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortListBuilder listBuilder = (ShortListBuilder) builder;

        short value = decoder.decodeElement(this.descriptor, index).readShort();
        NoInstanceHolder companion = UnsignedShort.companion;
        // Runs before the write at index size, which must fit inside values; size is advanced only
        // after the store.
        ArrayBuilders.ensureDefaultCapacity(listBuilder);
        listBuilder.values[listBuilder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] values = ((ShortArrayWrapper) array).values;
        ShortListBuilder listBuilder = new ShortListBuilder();
        // The builder takes the wrapper's array reference itself, and its size starts at that
        // array's length.
        listBuilder.values = values;
        listBuilder.size = values.length;
        listBuilder.ensureCapacity(10);
        return listBuilder;
    }

    @Override
    public final Object empty() {
        short[] values = new short[0];
        return new ShortArrayWrapper(values);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object array, int size) {
        short[] values = ((ShortArrayWrapper) array).values;

        // size comes from the caller; a value above values.length makes the array read throw
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            ValueEncoder2 elementEncoder = encoder.encodeElement(this.descriptor, index);
            short value = values[index];
            NoInstanceHolder companion = UnsignedShort.companion;
            elementEncoder.encodeShort(value);
        }

    }

    static {
        SHORT_ARRAY_SERIALIZER = new ShortArraySerializer(ShortSerializers.INSTANCE);
    }

    public ShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

}
