/*
 * Serializer for the error object of a server error body, which has three fields in fixed order:
 * an int code, a string message and a nullable meta object. deserialize reads the fields in
 * whatever order the decoder reports them and records which ones arrived in a bit mask. That mask
 * is passed to the ErrorDetail constructor. serialize writes all three fields by index, and both
 * directions use the one descriptor built in the static block.
 */
package unnamed;

public final class ServerErrorBodySerializer2 implements GeneratedSerializer2 {
    private static final TypeDescriptor descriptor;
    public static final ServerErrorBodySerializer2 INSTANCE = new ServerErrorBodySerializer2();

    static {
        // Static initialisers run in textual order, so INSTANCE is already assigned here and the
        // descriptor receives the real serializer rather than null.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.model.ServerErrorBody.Error",
                INSTANCE, 3);
        generatedSerialDescriptor.addElement("code", false);
        generatedSerialDescriptor.addElement("message", false);
        generatedSerialDescriptor.addElement("meta", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer safeSource = EntityMappers.toSafeSource(MetaSerializer.INSTANCE);
        // Order must match the element indices 0, 1 and 2 declared for code, message and meta.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, safeSource};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor2);
        boolean decoding = true;
        // Bit set of the elements read from the input
        int mask = 0;
        int code = 0;
        String message = null;
        ModelMeta meta = null;
        while (decoding) {
            // An index of -1 ends the loop. Fields may arrive in any order or be missing, and each
            // one present sets its bit in mask.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                code = beginStructure.decodeIntElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                message = beginStructure.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                // The meta decoded so far is passed back in as the previous value when this
                // element is read.
                meta = (ModelMeta) beginStructure.decodeNullableSerializableElement(descriptor2, 2,
                        MetaSerializer.INSTANCE, meta);
                mask |= 4;
            } else {
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask tells the constructor which fields were read. With only code and message
        // present, mask is 1 | 2 = 3 and meta stays null.
        return new ErrorDetail(mask, code, message, meta);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        ErrorDetail errorDetail = (ErrorDetail) obj;
        TypeDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor2);
        beginStructure.encodeIntElement(0, errorDetail.code, descriptor2);
        beginStructure.encodeStringElement(descriptor2, 1, errorDetail.message);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, MetaSerializer.INSTANCE,
                errorDetail.meta);
        beginStructure.endStructure(descriptor2);
    }
}
