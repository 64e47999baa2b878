/*
 * Base for writers of collection-like values. writeTo encodes size(obj) elements from
 * iterator(obj) with converter inside one collection structure. readInto decodes one element at a
 * given index and stores it through setElement, which subclasses supply.
 */
package unnamed;

import java.util.Iterator;

public abstract class RepeatedFieldWriter extends FieldWriter {
    public final KSerializer converter;

    public RepeatedFieldWriter(KSerializer kSerializer) {
        this.converter = kSerializer;
    }

    public abstract void setElement(int i, Object obj, Object obj2);

    @Override
    public void writeTo(ValueEncoder2 valueEncoder2, Object obj) {
        int size = size(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginCollection = valueEncoder2.encodeElement(descriptor, size);
        Iterator iterator = iterator(obj);
        // The loop runs exactly size times and calls next() without hasNext(), so size() and
        // iterator() must describe the same elements. endStructure runs only if every element
        // encodes without throwing.
        for (int i = 0; i < size; i++) {
            beginCollection.encodeSerializableElement(getDescriptor(), i, this.converter, iterator.next());
        }
        beginCollection.endStructure(descriptor);
    }

    @Override
    public void readInto(CompositeDecoder compositeDecoder, int i, Object obj) {
        // null is passed as the previous value, so each element is decoded fresh and then placed
        // by index i.
        setElement(i, obj, compositeDecoder.decodeSerializableElement(getDescriptor(), i, this.converter, (Object) null));
    }
}
