/*
 * Serializes a file metadata record with five optional, nullable string fields: fileId, type,
 * model, prompt and chatModel. Decoding reads elements in whatever order the decoder reports them
 * and records which ones it saw in a bitmask. It passes the mask and the values to the payload
 * constructor. Encoding skips null fields unless the encoder asks for defaults. Both directions
 * share the descriptor built once in the static block, and its element order fixes the indices
 * used everywhere.
 */
package unnamed;

public final class FileMetaSerializer implements GeneratedSerializer2 {
    public static final FileMetaSerializer INSTANCE = new FileMetaSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Five elements, each registered as optional, so the input may leave out any of them.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.FileMeta", INSTANCE, 5);
        generatedSerialDescriptor.addElement("fileId", true);
        generatedSerialDescriptor.addElement("type", true);
        generatedSerialDescriptor.addElement("model", true);
        generatedSerialDescriptor.addElement("prompt", true);
        generatedSerialDescriptor.addElement("chatModel", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order, and all five wrap the same string
        // serializer. The order must stay in step with the element indices.
        return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        String fileId = null;
        String type = null;
        String model = null;
        String prompt = null;
        String chatModel = null;
        // Bit n marks element n as present: fileId is 1, type 2, model 4, prompt 8 and chatModel
        // 16. Input holding only type and prompt gives 2 | 8 = 10.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nullable decoding lets an explicit null in the input come through as null while
                // the bit is still set.
                fileId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fileId);
                seenMask |= 1;
            } else if (index == 1) {
                type = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                seenMask |= 2;
            } else if (index == 2) {
                model = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, model);
                seenMask |= 4;
            } else if (index == 3) {
                prompt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, prompt);
                seenMask |= 8;
            } else if (index != 4) {
                // An index outside 0 to 4 throws here, and the null return is reached only if that
                // call returns.
                ExceptionThrowers.throwUnknownField(index);
                return null;
            } else {
                chatModel = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, chatModel);
                seenMask |= 16;
            }
        }
        structure.endStructure(serialDescriptor);
        // Fields that were not seen stay null. The mask records which ones the input actually
        // held, including any given as explicit null.
        return new OptionalStringPayload(seenMask, fileId, type, model, prompt, chatModel);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        OptionalStringPayload optionalStringPayload = (OptionalStringPayload) obj;
        optionalStringPayload.getClass();
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Each field is written only when it is non-null or when the encoder is set to write
        // defaults. With defaults off, a record whose fields are all null encodes as an empty
        // structure.
        if (structure.shouldEncodeDefaults(serialDescriptor) || optionalStringPayload.fileId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, optionalStringPayload.fileId);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || optionalStringPayload.type != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, optionalStringPayload.type);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || optionalStringPayload.model != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, optionalStringPayload.model);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || optionalStringPayload.prompt != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, optionalStringPayload.prompt);
        }
        if (structure.shouldEncodeDefaults(serialDescriptor) || optionalStringPayload.chatModel != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, optionalStringPayload.chatModel);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
