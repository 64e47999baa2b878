/*
 * Serializes and deserializes ChatImageLinks as a structure of two string elements: imageUrl at
 * index 0 and thumbnailUrl at index 1. The layout comes from the descriptor built in the static
 * block, and INSTANCE is the shared serializer that owns it.
 */
package unnamed;

public final class ChatImageLinksSerializer implements GeneratedSerializer2 {
    private static final TypeDescriptor descriptor;

    public static final ChatImageLinksSerializer INSTANCE;

    @Override
    public final e64[] childSerializers() {
        // One string serializer serves both elements, listed in the same order as the descriptor's
        // indices.
        e64 stringSerializer = be7.a;
        return new e64[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        ValueDecoderAdapter composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // mask records which elements were read, bit 1 for imageUrl and bit 2 for thumbnailUrl, so
        // reading both gives 3; an element that was not read stays null.
        int mask = 0;
        String thumbnailUrl = null;
        String imageUrl = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            // Index -1 marks the end of the structure and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                imageUrl = composite.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 raises an unknown-field error instead of being
                    // skipped.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
                thumbnailUrl = composite.decodeStringElement(descriptor2, 1);
                mask |= 2;
            }
        }
        composite.endStructure(descriptor2);
        return new ChatImageLinks(mask, imageUrl, thumbnailUrl);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        ChatImageLinks self = (ChatImageLinks) value;
        // getClass forces a NullPointerException on a null value before any encoding starts.
        self.getClass();
        TypeDescriptor descriptor2 = descriptor;
        AssetSinkAdapter composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, self.imageUrl);
        composite.encodeStringElement(descriptor2, 1, self.thumbnailUrl);
        composite.endStructure(descriptor2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ChatImageLinksSerializer serializer = new ChatImageLinksSerializer();
        INSTANCE = serializer;
        // The descriptor is created for two elements, and both are then added as non-optional.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatImageLinks", serializer, 2);
        serialDescriptor.addElement("imageUrl", false);
        serialDescriptor.addElement("thumbnailUrl", false);
        descriptor = serialDescriptor;
    }
}
