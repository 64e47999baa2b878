/*
 * Serializer for a request that carries a single token string, described as a structure with one
 * required element named token. Serializing writes that string as element 0. Deserializing reads
 * element indices until the decoder reports the end, records in a bitmask whether the token
 * arrived, and passes both the mask and the token to the request constructor. One static
 * descriptor is shared by the single instance and by every call.
 */
package unnamed;

public final class FcmTokenUploadRequestSerializer implements GeneratedSerializer2 {
    public static final FcmTokenUploadRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        FcmTokenUploadRequestSerializer serializer = new FcmTokenUploadRequestSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, which must match the one addElement call below.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FcmTokenUploadRequest", serializer, 1);
        // false marks the token as not optional.
        serialDescriptor.addElement("token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // One string serializer, in the same order as the descriptor's element indices.
        return new ElementSerializer[] { StringElementSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = FcmTokenUploadRequestSerializer.descriptor;
        StructureDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean running = true;
        int seenMask = 0;
        String token = null;
        while(running) {
            int index = decoder2.decodeElementIndex(descriptor);
            // -1 signals that no elements remain.
            if(index == -1) {
                running = false;
            }
            else {
                // Any index other than 0 is unknown to this one-field type and aborts decoding
                // through the thrower.
                if(index != 0) {
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }

                token = decoder2.decodeStringElement(descriptor, 0);
                // Bit 0 records that the token arrived. If it never does, the mask stays 0 and the
                // token stays null, and both are passed on as they are.
                seenMask = 1;
            }
        }

        decoder2.endStructure(descriptor);
        return new FcmTokenRequest(seenMask, token);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        FcmTokenRequest request = (FcmTokenRequest)value;
        request.getClass();
        TypeDescriptor descriptor = FcmTokenUploadRequestSerializer.descriptor;
        // The order of calls is fixed: begin the structure, write element 0, end the structure.
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeStringElement(descriptor, 0, request.token);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return FcmTokenUploadRequestSerializer.descriptor;
    }
}
