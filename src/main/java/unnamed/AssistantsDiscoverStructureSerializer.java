/*
 * Reads and writes an AssistantsDiscoverStructure as a structure with one element, sections, at
 * index 0. The static block builds the descriptor and the INSTANCE it refers to once. serialize
 * writes the sections list with the lazily resolved child serializer. deserialize reads element
 * indices until the decoder reports the end, then builds the object from the list and a mask of
 * the elements that appeared.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class AssistantsDiscoverStructureSerializer implements GeneratedSerializer2 {
    private static final TypeDescriptor descriptor;
    public static final AssistantsDiscoverStructureSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)AssistantsDiscoverStructure.childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        final TypeDescriptor descriptor = AssistantsDiscoverStructureSerializer.descriptor;
        final CompositeDecoder structure = valueDecoder.beginStructure(descriptor);
        final Lazy[] serializers = AssistantsDiscoverStructure.childSerializers;
        // n keeps the loop running, and n2 is a bitmask of the elements read, with bit 0 standing
        // for sections.
        int n = 1;
        int n2 = 0;
        List decodeSerializableElement = null;
        while (n != 0) {
            final int decodeElementIndex = structure.decodeElementIndex(descriptor);
            // A result of -1 from decodeElementIndex means no elements remain, which ends the
            // loop.
            if (decodeElementIndex == -1) {
                n = 0;
            }
            else {
                // Any index other than 0 is reported to SerializerErrors.unknownField, and
                // deserialization returns null.
                if (decodeElementIndex != 0) {
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
                // The previous value is passed back in, so a repeated sections element is decoded
                // with the earlier list available to the decoder.
                decodeSerializableElement = (List)structure.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), decodeSerializableElement);
                n2 = 1;
            }
        }
        structure.endStructure(descriptor);
        // n2 is 1 when sections was read and 0 when the input lacked it. In the second case the
        // constructor gets mask 0 and a null list.
        return new AssistantsDiscoverStructure(n2, decodeSerializableElement);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AssistantsDiscoverStructureSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder2 valueEncoder2, final Object o) {
        final AssistantsDiscoverStructure assistantsDiscoverStructure = (AssistantsDiscoverStructure)o;
        final TypeDescriptor descriptor = AssistantsDiscoverStructureSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer)AssistantsDiscoverStructure.childSerializers[0].getValue(), assistantsDiscoverStructure.sections);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor takes it as
        // its serializer.
        INSTANCE = new AssistantsDiscoverStructureSerializer();
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.assistants.AssistantsDiscoverStructure", (GeneratedSerializer2)AssistantsDiscoverStructureSerializer.INSTANCE, 1);
        serialDescriptor.addElement("sections", false);
        descriptor = (TypeDescriptor)serialDescriptor;
    }
}
