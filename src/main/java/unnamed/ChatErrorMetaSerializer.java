/*
 * Converts a three-field Meta (generations_count, model, minLength) to and from an encoded
 * structure. The static block builds one shared descriptor that lists the elements by index, and
 * serialize and deserialize both address elements by those indexes. The order of the addElement
 * calls, the childSerializers array and the index constants in both methods must therefore stay in
 * step.
 */
package unnamed;

public final class ChatErrorMetaSerializer implements GeneratedSerializer2 {
    /**
     * INSTANCE is initialised before the static block runs, because Java runs static initialisers
     * in textual order and the descriptor is built with INSTANCE as an argument.
     */
    public static final ChatErrorMetaSerializer INSTANCE = new ChatErrorMetaSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each element serializer is wrapped by EntityMappers.toSafeSource, one per descriptor
        // index in order: int, string, int.
        return new KSerializer[]{EntityMappers.toSafeSource(intSerializer), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(intSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatErrorResponse.Meta", INSTANCE, 3);
        // The second argument is false only for generations_count, which is the one element
        // serialize writes unconditionally.
        serialDescriptor.addElement("generations_count", false);
        serialDescriptor.addElement("model", true);
        serialDescriptor.addElement("minLength", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        Meta meta = (Meta) value;
        TypeDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        Integer num = meta.generationsCount;
        Integer num2 = meta.minLength;
        String str = meta.model;
        // Element 0 is written every time, even when generationsCount is null.
        output.encodeNullableSerializableElement(serialDesc, 0, intSerializer, num);
        // model and minLength are left out when null, unless the encoder asks for default values
        // to be written.
        if (output.shouldEncodeElementDefault(serialDesc) || str != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || num2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, num2);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        Integer generationsCount = null;
        String model = null;
        Integer minLength = null;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, and the
            // remaining indexes may arrive in any order.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far is passed in as the previous value, in case the same
                // index appears again.
                generationsCount = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, generationsCount);
                seenMask |= 1;
            } else if (index == 1) {
                model = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, model);
                seenMask |= 2;
            } else if (index == 2) {
                minLength = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, minLength);
                seenMask |= 4;
            } else {
                // Any index beyond the three declared elements is reported through
                // throwUnknownField.
                ExceptionThrowers.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        // Elements absent from the input stay null and their bits stay clear. For input holding
        // only generations_count and minLength, the mask passed on is 1 | 4 = 5.
        return new Meta(seenMask, generationsCount, model, minLength);
    }
}
