/*
 * Serializes WrappedList values as a list of JSON elements: decoding reads the list and wraps it,
 * encoding writes each element in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WrappedListSerializer implements KSerializer {
    public static final WrappedListSerializer INSTANCE = new WrappedListSerializer();
    public static final ListDescriptor descriptor = ListDescriptor.INSTANCE;

    @Override
    public Object deserialize(Decoder decoder) {
        FlowUtils2.verifyDecoder(decoder);
        return new WrappedList((List) new ListSerializer(JsonElementSerializer.INSTANCE, 0).deserializeList(decoder));
    }

    @Override
    public void serialize(ValueEncoder2 dataDiff, Object value) {
        WrappedList list = (WrappedList)value;
        FlowUtils2.verifyEncoder(dataDiff);
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(Objects.requireNonNull(JsonElementSerializer.INSTANCE.getDescriptor()), 1);
        // The list size is both the collection length handed to encodeElement and the loop bound.
        // Example: three elements are written at indices 0, 1 and 2, then the structure is ended.
        int elementIndex = list.size();
        CompositeEncoder structure = dataDiff.encodeElement(descriptorBuilder, elementIndex);
        Iterator iterator = list.iterator();
        for(int elementIndex2 = 0; elementIndex2 < elementIndex; elementIndex2++) {
            structure.encodeSerializableElement(descriptorBuilder, elementIndex2, JsonElementSerializer.INSTANCE, iterator.next());
        }

        // endStructure must follow the last element so the encoder can close the collection.
        structure.endStructure(descriptorBuilder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
