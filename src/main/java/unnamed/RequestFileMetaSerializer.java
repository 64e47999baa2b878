/*
 * Converts a RequestFileMeta to and from a structured format holding two string elements, type and
 * file_id. The static block builds one descriptor, which serialize, deserialize and getDescriptor
 * all share. childSerializers supplies one string serializer per element, in the same order.
 * Deserializing reads elements in whatever order the decoder yields them and records which ones
 * were seen in a bitmask that goes to the constructor.
 */
package unnamed;

public final class RequestFileMetaSerializer implements GeneratedSerializer {
    public static final RequestFileMetaSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RequestFileMetaSerializer requestFileMetaSerializer = new RequestFileMetaSerializer();
        INSTANCE = requestFileMetaSerializer;
        // The element count of 2 must match the two addElement calls below, and the order of those
        // calls fixes index 0 for type and index 1 for file_id.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatRequest.RequestFileMeta", requestFileMetaSerializer, 2);
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("file_id", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks type as seen and bit 2 marks file_id as seen, so with both present the mask
        // is 3; RequestFileMeta's constructor receives it unchanged.
        int seenMask = 0;
        String type = null;
        String fileId = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index != 1) {
                ExceptionThrowers.throwUnknownField(index);
                return null;
            } else {
                fileId = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new RequestFileMeta(seenMask, type, fileId);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        RequestFileMeta requestFileMeta = (RequestFileMeta) value;
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both fields are always written, in descriptor order, and neither is skipped.
        beginStructure.encodeStringElement(serialDescriptor, 0, requestFileMeta.type);
        beginStructure.encodeStringElement(serialDescriptor, 1, requestFileMeta.fileId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
