/*
 * Converts ChatHistory to and from a six-element structured form through an encoder and decoder
 * pair. One shared descriptor fixes the element names and indices, and childSerializers,
 * deserialize and serialize must all follow that same index order. Decoding reads elements in
 * whatever order the decoder reports them. It records which elements appeared in a bit mask and
 * passes the values plus the mask to the ChatHistory constructor. Encoding writes the elements in
 * index order.
 */
package unnamed;

public final class ChatHistorySerializer implements GeneratedSerializer2 {
    public static final ChatHistorySerializer INSTANCE = new ChatHistorySerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatHistory", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("chatId", false);
        pluginGeneratedSerialDescriptor.addElement("firstMessageId", false);
        pluginGeneratedSerialDescriptor.addElement("chatType", false);
        pluginGeneratedSerialDescriptor.addElement("chatSubType", false);
        // Only meta is flagged true; the other five elements are registered with false.
        pluginGeneratedSerialDescriptor.addElement("meta", true);
        pluginGeneratedSerialDescriptor.addElement("clientMessageIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor indices. chatId and firstMessageId get plain string
        // serializers, and the four remaining serializers go through EntityMappers.toSafeSource,
        // matching the nullable decoding of indices 2 to 5.
        return new KSerializer[]{stringSerializer, stringSerializer, EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(ChatHistoryMetaSerializer.INSTANCE), EntityMappers.toSafeSource(ClientMessageIdsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ChatHistorySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean readMore = true;
        int presentMask = 0;
        ChatHistoryMeta meta = null;
        ClientMessageIds clientMessageIds = null;
        String chatId = null;
        String firstMessageId = null;
        String chatType = null;
        String chatSubType = null;
        // The loop runs until the decoder reports -1, and each case sets bit n for index n. For
        // example, chatId, firstMessageId and clientMessageIds alone give 1 | 2 | 0x20 = 0x23.
        while (readMore) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    readMore = false;
                    continue;
                case 0:
                    chatId = compositeDecoder.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    firstMessageId = compositeDecoder.decodeStringElement(descriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    chatType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, chatType);
                    presentMask |= 4;
                    continue;
                case 3:
                    chatSubType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, chatSubType);
                    presentMask |= 8;
                    continue;
                case 4:
                    meta = (ChatHistoryMeta) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ChatHistoryMetaSerializer.INSTANCE, meta);
                    presentMask |= 0x10;
                    continue;
                case 5:
                    clientMessageIds = (ClientMessageIds) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ClientMessageIdsSerializer.INSTANCE, clientMessageIds);
                    presentMask |= 0x20;
                    continue;
                // Any index outside 0 to 5 goes to SerializationErrors.unknownField, and decoding
                // stops with a null result before endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor order differs from the element order: the mask comes first, then meta
        // and clientMessageIds, then the four strings.
        return new ChatHistory(presentMask, meta, clientMessageIds, chatId, firstMessageId, chatType, chatSubType);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        ChatHistory history = (ChatHistory) obj;
        TypeDescriptor descriptor = ChatHistorySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String chatId = history.chatId;
        ChatHistoryMeta meta = history.meta;
        // Elements must be written with the descriptor indices. chatId and firstMessageId go as
        // plain strings and the rest through nullable encoding.
        compositeEncoder.encodeStringElement(descriptor, 0, chatId);
        compositeEncoder.encodeStringElement(descriptor, 1, history.firstMessageId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, history.chatType);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, history.chatSubType);
        // "meta" is optional and only written when set or when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || meta != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, ChatHistoryMetaSerializer.INSTANCE, meta);
        }
        // Unlike meta, clientMessageIds is written even when it is null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ClientMessageIdsSerializer.INSTANCE, history.clientMessageIds);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
