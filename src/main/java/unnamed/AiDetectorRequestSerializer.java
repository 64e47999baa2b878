/*
 * Converts an AiDetectorRequest, which has a single string element named text, to and from a
 * structured encoder or decoder. The static block builds one descriptor, and every call shares it.
 * Both directions open a structure on that descriptor, handle element 0 and then close the
 * structure.
 */
package unnamed;

public final class AiDetectorRequestSerializer implements GeneratedSerializer2 {
    public static final AiDetectorRequestSerializer INSTANCE = new AiDetectorRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.AiDetectorRequest", INSTANCE, 1);
        generatedSerialDescriptor.addElement("text", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is ordered by element index, so this string serializer covers element 0, text.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(typeDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(typeDescriptor, 0);
                // Setting the mask to 1 records that text was read. If the input has no text, the
                // mask stays 0 and text stays null, and both reach the constructor as they are.
                i = 1;
            } else {
                // Any index other than 0 or -1 is reported here, and null is returned if that call
                // comes back.
                ExceptionThrowers.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        return new AiDetectorRequest(i, str);
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        AiDetectorRequest value = (AiDetectorRequest) obj;
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder2.beginStructure(typeDescriptor);
        beginStructure.encodeStringElement(typeDescriptor, 0, value.text);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
