/*
 * Serializer for the two-field ChatResult, with chatId at index 0 and result at index 1, both
 * strings that may be null or absent. deserialize reads elements in any order into locals and
 * records which ones arrived in a bitmask. serialize writes each field only when it is non-null or
 * the encoder asks for defaults. The descriptor's serial name refers to a Result type, while
 * decoding builds a ChatResult.
 */
package unnamed;

public final class ResultSerializer implements GeneratedSerializer2 {
    public static final ResultSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ResultSerializer resultSerializer = new ResultSerializer();
        INSTANCE = resultSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.Result", resultSerializer, 2);
        // Both elements are flagged true, so either one may be missing from the input.
        generatedSerialDescriptor.addElement("chatId", true);
        generatedSerialDescriptor.addElement("result", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        String chatId = null;
        boolean reading = true;
        // Bit 1 marks chatId and bit 2 marks result; for example, input carrying only result gives
        // seen 2 and a null chatId.
        int seen = 0;
        String result = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                chatId = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, chatId);
                seen |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 goes to throwUnknownField, and the method
                    // returns null after that call.
                    ExceptionThrowers.throwUnknownField(decodeElementIndex);
                    return null;
                }
                result = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, result);
                seen |= 2;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new ChatResult(seen, chatId, result);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        ChatResult chatResult = (ChatResult) obj;
        String result = chatResult.result;
        String chatId = chatResult.chatId;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A null field is skipped unless defaults are requested, so a ChatResult with both fields
        // null can encode as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || chatId != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, stringSerializer, chatId);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || result != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, stringSerializer, result);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
