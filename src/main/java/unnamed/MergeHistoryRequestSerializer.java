/*
 * Serializes and deserializes MergeHistoryRequest as a structure with one string element,
 * sourceToken. The descriptor is built once in the static initializer and shared by all three
 * operations. Decoding loops over element indexes until -1; an unknown index goes to
 * DecodingErrors.throwUnknownField.
 */
package unnamed;

public final class MergeHistoryRequestSerializer implements GeneratedSerializer {
    public static final MergeHistoryRequestSerializer INSTANCE = new MergeHistoryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.MergeHistoryRequest",
                INSTANCE, 1);
        // Passing false marks sourceToken as not optional.
        serialDescriptor.addElement("sourceToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = MergeHistoryRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit mask of decoded elements, passed to the constructor. Input {"sourceToken":"x"} gives
        // mask 1; an empty object gives mask 0 with a null sourceToken.
        int seenElements = 0;
        String sourceToken = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sourceToken = compositeDecoder.decodeStringElement(descriptor2, 0);
                seenElements = 1;
            } else {
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new MergeHistoryRequest(seenElements, sourceToken);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MergeHistoryRequest self = (MergeHistoryRequest) value;
        SerialDescriptor descriptor2 = MergeHistoryRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Element 0 is written on every call, whatever its value.
        compositeEncoder.encodeStringElement(descriptor2, 0, self.sourceToken);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
