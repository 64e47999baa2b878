/*
 * Reads and writes ChatErrorResponse as a three-element structure: code (int), message (string)
 * and meta (nullable, through ChatErrorMetaSerializer). deserialize loops over the element indices
 * the decoder reports until it gets -1. It stores each value and records in a bit mask which
 * elements arrived, then builds the response from the mask and the values. serialize writes all
 * three elements in index order. The shared descriptor built in the static block names the
 * elements in that same order, and both directions and a() rely on it.
 */
package unnamed;

public final class ChatErrorResponseSerializer implements GeneratedSerializer {

    public static final ChatErrorResponseSerializer INSTANCE = new ChatErrorResponseSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * The array order must match element indices 0, 1, 2; only meta is wrapped as nullable.
     */
    @Override
    public final KSerializer[] a() {
        KSerializer meta = EntityMappers.nullable(ChatErrorMetaSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, meta};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChatErrorResponseSerializer.descriptor;
        CompositeDecoder input = decoder.c(descriptor);
        boolean reading = true;
        // Bit 0 marks code, bit 1 message and bit 2 meta. Input carrying only code and message
        // ends with seen = 3.
        int seen = 0;
        int code = 0;
        String message = null;
        Meta meta = null;

        while (reading) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    code = input.t(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    message = input.o(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    meta = (Meta) input.y(descriptor, 2, ChatErrorMetaSerializer.INSTANCE, meta);
                    seen |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 goes to the unknown-field helper.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }

        input.a(descriptor);
        return new ChatErrorResponse(seen, code, message, meta);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatErrorResponse response = (ChatErrorResponse) value;
        SerialDescriptor descriptor = ChatErrorResponseSerializer.descriptor;
        CompositeEncoder output = encoder.c(descriptor);
        output.w(0, response.code, descriptor);
        output.encodeStringElement(descriptor, 1, response.message);
        output.A(descriptor, 2, ChatErrorMetaSerializer.INSTANCE, response.meta);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatErrorResponse", INSTANCE, 3);
        generated.addElement("code", false);
        generated.addElement("message", false);
        generated.addElement("meta", false);
        descriptor = generated;
    }
}
