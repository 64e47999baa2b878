/*
 * Converts DeepSearchResult to and from a structured encoding through a three-element descriptor:
 * a required string contents, a required links list and an optional nullable model string.
 * deserialize reads elements in whatever order the decoder reports them and records each one seen
 * in a bit mask handed to the constructor. serialize always writes contents and links and writes
 * model only when needed. The links serializer is taken lazily from slot 1 of
 * DeepSearchResult.childSerializers, so all three methods resolve it from the same place.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class DeepSearchResultSerializer implements GeneratedSerializer2 {
    public static final DeepSearchResultSerializer INSTANCE = new DeepSearchResultSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The final 3 is the element count, and the indices 0, 1 and 2 used below follow the
        // addElement order; the boolean marks whether an element is optional.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.DeepSearchResult", INSTANCE, 3);
        serialDescriptor.addElement("contents", false);
        serialDescriptor.addElement("links", false);
        serialDescriptor.addElement("model", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = DeepSearchResult.childSerializers;
        // The serializer order must match the descriptor's element order, and the last one is the
        // wrapped string serializer for the model at index 2.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), EntityMappers.toSafeSource(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = DeepSearchResult.childSerializers;
        String str = null;
        List list = null;
        String str2 = null;
        // Despite its name, this is the seen-field mask: bit 1 for contents, 2 for links and 4 for
        // model; for input holding only contents and model it ends as 5.
        int decodeElementIndex = 0;
        while (true) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements, so the structure is closed before the
            // object is built.
            if (decodeElementIndex2 == -1) {
                beginStructure.endStructure(descriptor2);
                return new DeepSearchResult(list, decodeElementIndex, str, str2);
            } else if (decodeElementIndex2 == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                decodeElementIndex |= 1;
            } else if (decodeElementIndex2 == 1) {
                // The previously decoded list is passed in as the prior value for this element.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), list);
                decodeElementIndex |= 2;
            } else if (decodeElementIndex2 == 2) {
                String str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                decodeElementIndex |= 4;
                str2 = str3;
            } else {
                // Any index outside 0 to 2 goes to the unknown-field handler, and null is returned
                // only if that call comes back.
                SerializationErrors.throwUnknownField(decodeElementIndex2);
                return null;
            }
        }
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        DeepSearchResult value2 = (DeepSearchResult) value;
        TypeDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = DeepSearchResult.childSerializers;
        String contents = value2.contents;
        String model = value2.model;
        beginStructure.encodeStringElement(descriptor2, 0, contents);
        beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), value2.links);
        // The optional model is written when defaults are encoded or it is set
        if (beginStructure.shouldEncodeDefaults(descriptor2) || model != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, model);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
