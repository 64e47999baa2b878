/*
 * Serializes and deserializes AiDetectorFileRequest as a structure with one required string
 * element, fileId, at index 0. The static block builds one shared singleton and one descriptor.
 * deserialize reads elements until the decoder reports the end marker. serialize writes the single
 * element. Each of the two brackets its work with beginStructure and endStructure on that
 * descriptor.
 */
package unnamed;

public final class AiDetectorFileRequestSerializer implements GeneratedSerializer2 {

    public static final AiDetectorFileRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AiDetectorFileRequestSerializer serializer = new AiDetectorFileRequestSerializer();
        INSTANCE = serializer;
        // The final 1 is the element count, and addElement registers fileId with false, so the
        // field is not optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.AiDetectorFileRequest", serializer, 1);
        generatedSerialDescriptor.addElement("fileId", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(typeDescriptor);
        // i records which elements were seen. It becomes 1 once fileId is read and is handed to
        // the constructor together with the value.
        int i = 0;
        boolean reading = true;
        String str = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements for this structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                // Any index other than 0 is not part of this structure, so the throw helper runs;
                // the return null only follows it.
                if (decodeElementIndex != 0) {
                    ExceptionThrowers.throwUnknownField(decodeElementIndex);
                    return null;
                }
                str = beginStructure.decodeStringElement(typeDescriptor, 0);
                i = 1;
            }
        }
        // endStructure runs after the loop has consumed every element, so the decoder can finish
        // the enclosing object.
        beginStructure.endStructure(typeDescriptor);
        return new AiDetectorFileRequest(i, str);
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder, Object obj) {
        AiDetectorFileRequest value = (AiDetectorFileRequest) obj;
        // getClass throws a NullPointerException for a null value before anything is written.
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(typeDescriptor);
        beginStructure.encodeStringElement(typeDescriptor, 0, value.fileId);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
