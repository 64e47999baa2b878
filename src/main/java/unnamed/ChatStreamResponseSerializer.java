/*
 * Converts a seven-field streamed chat response between its object form and an encoded structure.
 * The static block builds one shared descriptor that names the elements in a fixed order, and
 * childSerializers, deserialize and serialize all rely on that index order, from 0 for choices to
 * 6 for tool. Elements 0 and 4 take their serializers from the lazily created array on
 * ChatStreamResponseCompanion. The others use the built-in int and string serializers. Decoding
 * records which elements were present in a bit mask passed to the result's constructor, and
 * encoding writes back only non-null values unless the format asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ChatStreamResponseSerializer implements GeneratedSerializer2
{

    /**
     * A single shared instance; the class keeps no per-call state, so this one instance serves
     * every call.
     */
    public static final ChatStreamResponseSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; every encode and decode call
     * passes it to begin, read and end the structure.
     */
    private static final TypeDescriptor descriptor;

    static {
        ChatStreamResponseSerializer instance = new ChatStreamResponseSerializer();
        INSTANCE = instance;
        // The last argument is the element count and must match the seven addElement calls that
        // follow. The true flag on each call marks that element as optional, so missing keys are
        // accepted when decoding.
        GeneratedSerializer generatedSerializer = new GeneratedSerializer("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatStreamResponse", instance, 7);
        generatedSerializer.addElement("choices", true);
        generatedSerializer.addElement("x_available_credits", true);
        generatedSerializer.addElement("model", true);
        generatedSerializer.addElement("type", true);
        generatedSerializer.addElement("data", true);
        generatedSerializer.addElement("status", true);
        generatedSerializer.addElement("tool", true);
        descriptor = generatedSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ChatStreamResponseCompanion.lazySerializers;
        // Entries follow element index order, so position 0 is choices and position 4 is data.
        // Each serializer is passed through EntityMappers.toSafeSource before being returned.
        return new KSerializer[]{EntityMappers.toSafeSource((KSerializer) lazyArr[0].getValue()), EntityMappers.toSafeSource(IntSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource((KSerializer) lazyArr[4].getValue()), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = ChatStreamResponseCompanion.lazySerializers;
        boolean decoding = true;
        // Bit n is set when element n is read; for input holding only model and status the mask
        // ends as 4 | 32 = 36.
        int seenFlags = 0;
        List choices = null;
        Integer credits = null;
        String model = null;
        String type = null;
        JsonNodeValue data = null;
        String status = null;
        String tool = null;
        while (decoding) {
            // A result of -1 means the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(typeDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    choices = (List) compositeDecoder.decodeSerializableElement(typeDescriptor, 0, (KSerializer) lazyArr[0].getValue(), choices);
                    seenFlags |= 1;
                    continue;
                case 1:
                    credits = (Integer) compositeDecoder.decodeSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, credits);
                    seenFlags |= 2;
                    continue;
                case 2:
                    model = (String) compositeDecoder.decodeSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, model);
                    seenFlags |= 4;
                    continue;
                case 3:
                    type = (String) compositeDecoder.decodeSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, type);
                    seenFlags |= 8;
                    continue;
                case 4:
                    data = (JsonNodeValue) compositeDecoder.decodeSerializableElement(typeDescriptor, 4, (KSerializer) lazyArr[4].getValue(), data);
                    seenFlags |= 16;
                    continue;
                case 5:
                    status = (String) compositeDecoder.decodeSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, status);
                    seenFlags |= 32;
                    continue;
                case 6:
                    tool = (String) compositeDecoder.decodeSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, tool);
                    seenFlags |= 64;
                    continue;
                default:
                    // Any index outside 0..6 is reported through
                    // ExceptionThrowers.throwUnknownField.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure comes after the loop so the decoder closes the structure before the object
        // is built.
        compositeDecoder.endStructure(typeDescriptor);
        // The mask goes first so the constructor can tell which of the seven values were actually
        // present.
        return new ChatStreamResponseCompanion(seenFlags, choices, credits, model, type, data, status, tool);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        ChatStreamResponseCompanion self = (ChatStreamResponseCompanion) value;
        // getClass() throws a NullPointerException when value is null, before any encoder
        // structure is opened.
        self.getClass();
        String tool = self.tool;
        String status = self.status;
        JsonNodeValue data = self.data;
        String type = self.type;
        String model = self.model;
        Integer credits = self.credits;
        List choices = self.choices;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = ChatStreamResponseCompanion.lazySerializers;
        // Each element is written when the format requests defaults or the value is non-null. With
        // defaults off, null fields are left out entirely, so a response with only model set
        // encodes just element 2.
        if (composite.shouldEncodeElementDefault(typeDescriptor) || choices != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 0, (KSerializer) lazyArr[0].getValue(), choices);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || credits != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, credits);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || model != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, model);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || type != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || data != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 4, (KSerializer) lazyArr[4].getValue(), data);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || status != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, status);
        }
        if (composite.shouldEncodeElementDefault(typeDescriptor) || tool != null) {
            composite.encodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, tool);
        }
        composite.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
