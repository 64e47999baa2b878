/*
 * Converts AssistantsMainLocal to and from a structured encoding that has one element,
 * "categories". The serializer for that element comes from the lazily held array
 * AssistantsMainLocal.serializers. One descriptor, built in the static block, is shared by both
 * directions. deserialize reads element indices until the decoder reports the end, and serialize
 * writes the single field, each between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class AssistantsMainLocalSerializer implements KSerializer2 {
    public static final AssistantsMainLocalSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AssistantsMainLocalSerializer();
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsMainLocal",
                INSTANCE,
                1
        );
        // The false flag declares element 0 as non-optional.
        serialDescriptor.addElement("categories", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
                (KSerializer) AssistantsMainLocal.serializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int index;
        int seen;
        boolean decoding = true;
        List categories = null;

        TypeDescriptor descriptor = getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = AssistantsMainLocal.serializers;

        seen = 0;
        while (decoding) {
            index = composite.decodeElementIndex(descriptor);
            // A value of -1 means there are no more elements, and any index other than 0 is passed
            // to throwUnknownField before the method returns null.
            if (index != -1) {
                if (index == 0) {
                    // The previous categories value is passed back in, so a repeated element is
                    // handed to the serializer together with what was already read.
                    categories = (List) composite.decodeSerializableElement(
                            descriptor,
                            0,
                            (KSerializer) serializers[0].getValue(),
                            categories);
                    // Bit 0 of seen records that categories was read: the constructor gets 1 after
                    // reading it, or 0 if the input never contained it.
                    seen |= 1;
                    continue;
                }
                ExceptionThrowers.throwUnknownField(index);
                return null;
            }
            decoding = false;
        }
        composite.endStructure(descriptor);
        return new AssistantsMainLocal(seen, categories);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        TypeDescriptor descriptor = getDescriptor();
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = AssistantsMainLocal.serializers;

        final AssistantsMainLocal local = (AssistantsMainLocal) value;
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                (KSerializer) serializers[0].getValue(),
                local.categories);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
