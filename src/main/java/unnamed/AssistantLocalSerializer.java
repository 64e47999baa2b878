/*
 * Converts AssistantLocal to and from a five-element structure: an int id followed by four
 * strings, addressed by element indices 0 to 4. One descriptor is built in the static block and
 * returned by getDescriptor for every call, so serialize, deserialize and childSerializers must
 * agree with its element order. Deserialization reads elements in whatever order the decoder
 * reports them. It then hands the collected values to the AssistantLocal constructor, along with a
 * bitmask of which ones arrived.
 */
package unnamed;

public final class AssistantLocalSerializer implements GeneratedSerializer2 {
    public static final AssistantLocalSerializer INSTANCE = new AssistantLocalSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The third argument, 5, equals the number of addElement calls that follow and the number
        // of child serializers.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantLocal", INSTANCE, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("assistantID", false);
        serialDescriptor.addElement("assistantTitle", false);
        serialDescriptor.addElement("welcome_message", false);
        serialDescriptor.addElement("system_message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order mirrors the elements: index 0 uses the int serializer, and indices 1 to 4
        // share one string serializer instance.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public AssistantLocal deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = valueDecoder.beginStructure(descriptor2);
        String assistantId = null;
        String title = null;
        String welcomeMessage = null;
        String systemMessage = null;
        int id = 0;
        boolean reading = true;
        // Bit n is set when element n is read. For example, a payload holding only id and title
        // leaves flags at 1 | 4 = 5. Elements never seen keep their null or zero start values.
        int flags = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // An index of -1 ends the loop. An unknown index leaves through throwUnknownField
            // without reaching endStructure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeIntElement(descriptor2, 0);
                flags |= 1;
            } else if (index == 1) {
                assistantId = compositeDecoder.decodeStringElement(descriptor2, 1);
                flags |= 2;
            } else if (index == 2) {
                title = compositeDecoder.decodeStringElement(descriptor2, 2);
                flags |= 4;
            } else if (index == 3) {
                welcomeMessage = compositeDecoder.decodeStringElement(descriptor2, 3);
                flags |= 8;
            } else {
                if (index != 4) {
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
                systemMessage = compositeDecoder.decodeStringElement(descriptor2, 4);
                flags |= 16;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new AssistantLocal(flags, id, assistantId, title, welcomeMessage, systemMessage);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        AssistantLocal assistantLocal = (AssistantLocal) obj;
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = valueEncoder2.beginStructure(descriptor2);
        compositeEncoder.encodeIntElement(0, assistantLocal.id, descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 1, assistantLocal.assistantId);
        compositeEncoder.encodeStringElement(descriptor2, 2, assistantLocal.title);
        compositeEncoder.encodeStringElement(descriptor2, 3, assistantLocal.welcomeMessage);
        compositeEncoder.encodeStringElement(descriptor2, 4, assistantLocal.systemMessage);
        compositeEncoder.endStructure(descriptor2);
    }
}
