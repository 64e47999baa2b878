/*
 * Encodes and decodes AssistantsDiscoverSection with kotlinx.serialization as a structure of two
 * required elements: title at index 0 and assistantIds at index 1. INSTANCE and descriptor are
 * built once in the static block. The list element uses the serializer held lazily at index 1 of
 * AssistantsDiscoverSection.childSerializers, while title uses the plain string serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class AssistantsDiscoverSectionSerializer implements GeneratedSerializer2 {
    public static final AssistantsDiscoverSectionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AssistantsDiscoverSectionSerializer assistantsDiscoverSectionSerializer = new AssistantsDiscoverSectionSerializer();
        INSTANCE = assistantsDiscoverSectionSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.assistants.AssistantsDiscoverStructure.Section", assistantsDiscoverSectionSerializer, 2);
        // false marks the element as not optional, so both elements are required.
        generatedSerialDescriptor.addElement("title", false);
        generatedSerialDescriptor.addElement("assistantIds", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = AssistantsDiscoverSection.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = AssistantsDiscoverSection.childSerializers;
        boolean z = true;
        // Bitmask of the elements read so far, with bit 1 for title and bit 2 for assistantIds.
        // Input carrying both gives 3, and the constructor receives the mask along with the
        // values.
        int i = 0;
        String str = null;
        List list = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(typeDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 goes to throwUnknownField.
                ExceptionThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // The list already read is passed back in, so a repeated element is decoded
                // against the previous value.
                list = (List) beginStructure.decodeSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                i |= 2;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new AssistantsDiscoverSection(str, i, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        AssistantsDiscoverSection assistantsDiscoverSection = (AssistantsDiscoverSection) obj;
        assistantsDiscoverSection.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder2.beginStructure(typeDescriptor);
        Lazy[] lazyArr = AssistantsDiscoverSection.childSerializers;
        // Both elements are always written, in index order.
        beginStructure.encodeStringElement(typeDescriptor, 0, assistantsDiscoverSection.title);
        beginStructure.encodeSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), assistantsDiscoverSection.assistantIds);
        beginStructure.endStructure(typeDescriptor);
    }
}
