/*
 * Serializes and deserializes ChatHistoryMeta objects that have one optional field,
 * customAssistantConfig, through a shared descriptor built once in the static block. Encoding
 * writes the field only when output.g returns true for the descriptor or the value is non-null.
 * Decoding reads field indexes until the end marker and records which fields appeared in a bitmask
 * that goes to the ChatHistoryMeta constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChatHistoryMetaSerializer implements GeneratedSerializer2 {
    public static final ChatHistoryMetaSerializer INSTANCE = new ChatHistoryMetaSerializer();
    private static final zv6 descriptor;

    public ChatHistoryMetaSerializer() {
    }

    static {
        ox5 pluginGeneratedSerialDescriptor = new ox5("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatHistoryMeta", INSTANCE, 1);
        // The field is registered at index 0 with the flag true, and both c and b refer to it by
        // that index.
        pluginGeneratedSerialDescriptor.k("customAssistantConfig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @NotNull
    @Override
    public zv6 d() {
        return descriptor;
    }

    @NotNull
    @Override
    public final e64[] a() {
        // There is one entry, for index 0, and it uses the same BaseAssistantSerializer that c and
        // b pass for that field.
        return new e64[]{EntityMappers.toSafeSource(BaseAssistantSerializer.INSTANCE)};
    }

    @Override
    public void c(@NotNull ValueEncoder2 encoder, @NotNull Object value) {
        ChatHistoryMeta value2 = (ChatHistoryMeta) value;
        value2.getClass();
        BaseAssistant customAssistantConfig = value2.customAssistantConfig;

        zv6 descriptor2 = descriptor;
        ed1 output = encoder.c(descriptor2);
        // A null config is left out of the output unless output.g returns true, so an empty meta
        // can encode to no fields at all.
        if (output.g(descriptor2) || customAssistantConfig != null) {
            output.A(descriptor2, 0, BaseAssistantSerializer.INSTANCE, customAssistantConfig);
        }
        output.a(descriptor2);
    }

    @Override
    public Object b(ValueDecoder decoder2) {
        boolean continueLoop = true;
        int i = 0;
        BaseAssistant customAssistantConfig = null;
        zv6 descriptor2 = descriptor;
        dd1 beginStructure = decoder2.c(descriptor2);
        while (continueLoop) {
            // Index -1 ends the loop; any index other than 0 is passed to gz7.c, and the method
            // returns null.
            int j = beginStructure.j(descriptor2);
            if (j == -1) {
                continueLoop = false;
            } else {
                if (j != 0) {
                    gz7.c(j);
                    return null;
                }
                // Bit 0 of i marks that index 0 was read; for example, input without the field
                // ends the loop at once and builds ChatHistoryMeta(0, null).
                i |= 1;
                customAssistantConfig = (BaseAssistant) beginStructure.y(descriptor2, 0, BaseAssistantSerializer.INSTANCE, customAssistantConfig);
            }
        }
        beginStructure.a(descriptor2);
        return new ChatHistoryMeta(i, customAssistantConfig);
    }
}
