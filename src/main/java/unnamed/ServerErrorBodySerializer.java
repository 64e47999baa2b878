/*
 * Serializer for ServerErrorBody with two elements: an integer statusCode at index 0 and an error
 * object at index 1. The single INSTANCE and its descriptor are built once in the static block.
 * deserialize accepts elements in whatever order the decoder reports them, while serialize always
 * writes both in index order.
 */
package unnamed;

public final class ServerErrorBodySerializer implements GeneratedSerializer2 {
    public static final ServerErrorBodySerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ServerErrorBodySerializer serverErrorBodySerializer = new ServerErrorBodySerializer();
        INSTANCE = serverErrorBodySerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.model.ServerErrorBody", serverErrorBodySerializer, 2);
        generatedSerialDescriptor.addElement("statusCode", false);
        generatedSerialDescriptor.addElement("error", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, EntityMappers.toSafeSource(ServerErrorBodySerializer2.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // Bit 0 marks statusCode as read and bit 1 marks error as read. For example, input holding
        // only statusCode leaves mask 1, and that mask is passed to ServerErrorBody.
        int seenMask = 0;
        int statusCode = 0;
        ErrorDetail errorDetail = null;
        while (reading) {
            int index = compositeDecoder.nextIndex(typeDescriptor);
            // An index of -1 ends the loop once the decoder reports no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                statusCode = compositeDecoder.readInt(typeDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Indexes other than 0 and 1 go to throwUnknownField, and null is returned
                    // only if that call comes back.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
                errorDetail = (ErrorDetail) compositeDecoder.readObject(typeDescriptor, 1, ServerErrorBodySerializer2.INSTANCE, errorDetail);
                seenMask |= 2;
            }
        }
        compositeDecoder.close(typeDescriptor);
        return new ServerErrorBody(seenMask, statusCode, errorDetail);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        ServerErrorBody body = (ServerErrorBody) value;
        // getClass() makes a null value fail before the structure is begun.
        body.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        compositeEncoder.writeInt(0, body.statusCode, typeDescriptor);
        compositeEncoder.writeObject(typeDescriptor, 1, ServerErrorBodySerializer2.INSTANCE, body.error);
        compositeEncoder.close(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
