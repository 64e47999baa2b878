/*
 * Reads and writes a ChatHistoryInput as a structure of two elements: "chat", handled by
 * ChatHistorySerializer, and "messages", whose serializer is taken from
 * ChatHistoryInput.lazySerializers[1]. The static block builds one descriptor, and every method
 * passes that same descriptor to the decoder or encoder. Decoding records in a bit mask which
 * elements arrived and hands the mask to the ChatHistoryInput constructor. Encoding leaves out a
 * null element unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ChatHistoryResponseSerializer implements GeneratedSerializer2 {
    public static final ChatHistoryResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        final ChatHistoryResponseSerializer chatHistoryResponseSerializer = new ChatHistoryResponseSerializer();
        INSTANCE = chatHistoryResponseSerializer;
        // The last argument is the element count. The order of the addElement calls below fixes
        // the indices 0 and 1 that deserialize and serialize use, so reordering those calls
        // changes which slot each name maps to.
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatHistoryResponse",
                chatHistoryResponseSerializer, 2);
        // Both elements are added with true, and serialize may skip either one. An absent key
        // therefore reaches the ChatHistoryInput constructor as null, with its mask bit clear.
        serialDescriptor.addElement("chat", true);
        serialDescriptor.addElement("messages", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            EntityMappers.toSafeSource(ChatHistorySerializer.INSTANCE),
            EntityMappers.toSafeSource((KSerializer) ChatHistoryInput.lazySerializers[1].getValue())
        };
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final TypeDescriptor desc = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);
        final Lazy[] lazySerializers = ChatHistoryInput.lazySerializers;
        List messages = null;
        ChatHistory chat = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            final int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Bit 1 marks "chat" as seen and bit 2 marks "messages". For example, a
                    // payload holding only "messages" ends with i == 2 and chat still null.
                    i |= 1;
                    chat = (ChatHistory) composite.decodeSerializableElement(desc, 0, ChatHistorySerializer.INSTANCE, chat);
                    break;
                }
                case 1: {
                    i |= 2;
                    messages = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), messages);
                    break;
                }
                default: {
                    // Any index other than -1, 0 or 1 goes to throwUnknownField. The method then
                    // returns without reaching endStructure.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(desc);
        return new ChatHistoryInput(i, chat, messages);
    }

    @Override
    public final void serialize(final ValueEncoder2 encoder, final Object value) {
        ChatHistoryInput response = (ChatHistoryInput) value;
        // getClass() makes a null value fail with NullPointerException before the structure is
        // begun.
        response.getClass();
        List list = response.messages;
        ChatHistory chat = response.chat;
        TypeDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ChatHistoryInput.lazySerializers;
        // The element is written when it is non-null or when shouldEncodeElementDefault returns
        // true. In the second case a null chat is still written, through the nullable encoder.
        if (composite.shouldEncodeElementDefault(desc) || chat != null) {
            composite.encodeNullableSerializableElement(desc, 0, ChatHistorySerializer.INSTANCE, chat);
        }
        if (composite.shouldEncodeElementDefault(desc) || list != null) {
            composite.encodeNullableSerializableElement(desc, 1, (KSerializer)lazySerializers[1].getValue(), list);
        }
        composite.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
