/*
 * Serializer that converts SystemInstructions to and from seven named string elements. A static
 * descriptor lists the names in index order; the first two are required and the last five are
 * optional. childSerializers, deserialize and serialize all use the same indexes 0 to 6, so all
 * three must change together. Decoding records which elements arrived in a bitmask passed to the
 * constructor, and encoding leaves out null optional elements unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class SystemInstructionsSerializer implements GeneratedSerializer2 {
    public static final SystemInstructionsSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SystemInstructionsSerializer systemInstructionsSerializer = new SystemInstructionsSerializer();
        INSTANCE = systemInstructionsSerializer;
        // The count 7 must match the addElement calls below, the child serializer array and the
        // switch cases in deserialize.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.SystemInstructions", systemInstructionsSerializer, 7);
        // The boolean marks an element as optional: the first two are required, and the remaining
        // five may be absent from input.
        generatedSerialDescriptor.addElement("tti-context-window", false);
        generatedSerialDescriptor.addElement("custom-assistant", false);
        generatedSerialDescriptor.addElement("wc26-assistant", true);
        generatedSerialDescriptor.addElement("chat-kimi", true);
        generatedSerialDescriptor.addElement("chat-qwen", true);
        generatedSerialDescriptor.addElement("chat-sonar", true);
        generatedSerialDescriptor.addElement("chat-deepseek-v4", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // The order matches the descriptor: plain string serializers for the two required
        // elements, then the string serializer passed through toSafeSource for each of the five
        // optional ones.
        return new ElementSerializer[]{stringSerializer, stringSerializer, EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder decoder = valueDecoder.beginStructure(typeDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Bitmask of decoded elements, where bit n is set when element n is read. For example,
        // elements 0, 1 and 3 give 1 | 2 | 8 = 11.
        int i = 0;
        boolean z = true;
        while (z) {
            // Indexes are handled in whatever order the decoder reports them, and a repeated index
            // overwrites the earlier value.
            int index = decoder.decodeElementIndex(typeDescriptor);
            switch (index) {
                // Index -1 ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    str = decoder.decodeStringElement(typeDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = decoder.decodeStringElement(typeDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // Optional elements go through the nullable path, which is handed the current
                    // value as the previous one, so null is an accepted result.
                    str3 = (String) decoder.decodeNullableSerializableElement(typeDescriptor, 2, StringElementSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) decoder.decodeNullableSerializableElement(typeDescriptor, 3, StringElementSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) decoder.decodeNullableSerializableElement(typeDescriptor, 4, StringElementSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) decoder.decodeNullableSerializableElement(typeDescriptor, 5, StringElementSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) decoder.decodeNullableSerializableElement(typeDescriptor, 6, StringElementSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                default:
                    // An index outside -1 to 6 is handed to throwUnknownField, and no object is
                    // built.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }
        decoder.endStructure(typeDescriptor);
        // The mask travels with the values, so an absent optional element can be told apart from
        // one decoded as null.
        return new SystemInstructions(i, str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        SystemInstructions systemInstructions = (SystemInstructions) obj;
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder encoder = valueEncoder2.beginStructure(typeDescriptor);
        String str = systemInstructions.ttiContextWindow;
        // The required elements 0 and 1 are written unconditionally.
        encoder.encodeStringElement(typeDescriptor, 0, str);
        encoder.encodeStringElement(typeDescriptor, 1, systemInstructions.customAssistant);
        // An optional element is written when it is non-null or when the encoder wants defaults
        // written; otherwise a null one is left out, which decoding accepts by leaving its bit
        // clear.
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || systemInstructions.wc26Assistant != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 2, StringElementSerializer.INSTANCE, systemInstructions.wc26Assistant);
        }
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || systemInstructions.chatKimi != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 3, StringElementSerializer.INSTANCE, systemInstructions.chatKimi);
        }
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || systemInstructions.chatQwen != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 4, StringElementSerializer.INSTANCE, systemInstructions.chatQwen);
        }
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || systemInstructions.chatSonar != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 5, StringElementSerializer.INSTANCE, systemInstructions.chatSonar);
        }
        if (encoder.shouldEncodeElementDefault(typeDescriptor) || systemInstructions.chatDeepseekV4 != null) {
            encoder.encodeNullableSerializableElement(typeDescriptor, 6, StringElementSerializer.INSTANCE, systemInstructions.chatDeepseekV4);
        }
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
