/*
 * Converts EditImageRequest objects to and from an encoded form through a kotlinx.serialization
 * descriptor of eleven fields. The descriptor fixes each field's wire name and index.
 * childSerializers, deserialize and serialize all follow the same index order from 0 to 10, so
 * adding or moving a field means changing all three together. deserialize gathers the fields it
 * meets into locals plus a bit mask of seen indices, while serialize writes every field in index
 * order.
 */
package unnamed;

/**
 * Serializer for chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.EditImageRequest
 */
public final class EditImageRequestSerializer implements GeneratedSerializer2 {
    /**
     * Declared before descriptor, so INSTANCE is already set when createDescriptor passes it in
     * during static initialization.
     */
    public static final EditImageRequestSerializer INSTANCE = new EditImageRequestSerializer();

    private static final TypeDescriptor descriptor = createDescriptor();

    private static TypeDescriptor createDescriptor() {
        // The element count of 11 must equal the number of addElement calls below.
        GeneratedSerialDescriptor descriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.EditImageRequest", INSTANCE, 11);
        // Each element is added with false, so none is flagged optional. Some wire names differ
        // from the Java fields: n carries numberOfImages and cfg_scale carries conditionScale.
        descriptor.addElement("model", false);
        descriptor.addElement("prompt", false);
        descriptor.addElement("negative_prompt", false);
        descriptor.addElement("style", false);
        descriptor.addElement("n", false);
        descriptor.addElement("fileId", false);
        descriptor.addElement("seed", false);
        descriptor.addElement("cfg_scale", false);
        descriptor.addElement("maskData", false);
        descriptor.addElement("customConfig", false);
        descriptor.addElement("history", false);
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array lines up with the descriptor by index. model, prompt and fileId use the plain
        // string serializer, cfg_scale uses the plain int serializer, and the remaining fields use
        // nullable wrappers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = EntityMappers.toSafeSource(stringSerializer);
        KSerializer nullableString2 = EntityMappers.toSafeSource(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
            stringSerializer,
            stringSerializer,
            nullableString,
            nullableString2,
            EntityMappers.toSafeSource(intSerializer),
            stringSerializer,
            EntityMappers.toSafeSource(intSerializer),
            intSerializer,
            EntityMappers.toSafeSource(stringSerializer),
            EntityMappers.toSafeSource(SerializableEnvelopeSerializer.INSTANCE),
            EntityMappers.toSafeSource(HistoryEntrySerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = EditImageRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        boolean running = true;
        // Bit i is set once element i has been read. Reading only model and prompt leaves 0x3, and
        // reading all eleven gives 0x7FF. The mask is passed to the EditImageRequest constructor
        // alongside the values.
        int fields = 0;
        String model = null;
        String prompt = null;
        String negativePrompt = null;
        String style = null;
        Integer numberOfImages = null;
        String fileId = null;
        Integer seed = null;
        // A primitive int, so an unread cfg_scale stays 0 rather than null.
        int conditionScale = 0;
        String maskData = null;
        SerializableEnvelope customConfig = null;
        HistoryEntry history = null;

        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    running = false;
                    break;
                case 0:
                    model = composite.decodeStringElement(descriptor, 0);
                    fields |= 0x1;
                    break;
                case 1:
                    prompt = composite.decodeStringElement(descriptor, 1);
                    fields |= 0x2;
                    break;
                case 2:
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded again with what was read before.
                    negativePrompt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, negativePrompt);
                    fields |= 0x4;
                    break;
                case 3:
                    style = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, style);
                    fields |= 0x8;
                    break;
                case 4:
                    numberOfImages = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, numberOfImages);
                    fields |= 0x10;
                    break;
                case 5:
                    fileId = composite.decodeStringElement(descriptor, 5);
                    fields |= 0x20;
                    break;
                case 6:
                    seed = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, seed);
                    fields |= 0x40;
                    break;
                case 7:
                    conditionScale = composite.decodeIntElement(descriptor, 7);
                    fields |= 0x80;
                    break;
                case 8:
                    maskData = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, maskData);
                    fields |= 0x100;
                    break;
                case 9:
                    customConfig = (SerializableEnvelope) composite.decodeNullableSerializableElement(descriptor, 9, SerializableEnvelopeSerializer.INSTANCE, customConfig);
                    fields |= 0x200;
                    break;
                case 10:
                    history = (HistoryEntry) composite.decodeNullableSerializableElement(descriptor, 10, HistoryEntrySerializer.INSTANCE, history);
                    fields |= 0x400;
                    break;
                default:
                    // An index outside 0 to 10 goes to the unknown-field helper; the null return
                    // is reached only if that helper returns.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }

        // Reached only after the loop has seen -1.
        composite.endStructure(descriptor);
        return new EditImageRequest(fields, model, prompt, negativePrompt, style, numberOfImages, fileId, seed, conditionScale, maskData, customConfig, history);
    }

    @Override
    public void serialize(ValueEncoder2 encoder, Object value) {
        EditImageRequest self = (EditImageRequest) value;
        // getClass throws on a null value before anything is written.
        self.getClass();

        TypeDescriptor descriptor = EditImageRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Fields are written in index order, and each nullable field is handed to
        // encodeNullableSerializableElement even when it is null.
        composite.encodeStringElement(descriptor, 0, self.model);
        composite.encodeStringElement(descriptor, 1, self.prompt);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.negativePrompt);
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.style);
        composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.numberOfImages);
        composite.encodeStringElement(descriptor, 5, self.fileId);
        composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, self.seed);
        // This encoder's encodeIntElement takes the index and value before the descriptor, unlike
        // the other calls.
        composite.encodeIntElement(7, self.conditionScale, descriptor);
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.maskData);
        composite.encodeNullableSerializableElement(descriptor, 9, SerializableEnvelopeSerializer.INSTANCE, self.customConfig);
        composite.encodeNullableSerializableElement(descriptor, 10, HistoryEntrySerializer.INSTANCE, self.history);
        composite.endStructure(descriptor);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
