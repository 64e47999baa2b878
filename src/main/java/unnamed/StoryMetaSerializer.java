/*
 * Serializes story metadata with four required elements: type and model as strings, a nullable
 * title, and a chapters list. The chapters serializer comes from a lazily built table on
 * StoryMeta. Decoding collects fields in the order the decoder reports them and records a presence
 * bitmask for the constructor. Encoding always writes all four fields, and both directions follow
 * the descriptor's element order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class StoryMetaSerializer implements GeneratedSerializer2 {
    public static final StoryMetaSerializer INSTANCE = new StoryMetaSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.TaskResultMeta.StoryMeta", INSTANCE, 4);
        // Registered as not optional, unlike the file metadata fields, so each element is expected
        // in the input.
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("model", false);
        generatedSerialDescriptor.addElement("title", false);
        generatedSerialDescriptor.addElement("chapters", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = StoryMeta.lazySerializers;
        // Index 3 of the lazy table supplies the chapters serializer. It is created on first use
        // and reused after that.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, EntityMappers.toSafeSource(StringSerializer.INSTANCE), (KSerializer) lazyArr[3].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StoryMeta.lazySerializers;
        String type = null;
        String model = null;
        String title = null;
        List chapters = null;
        // Bits 1, 2, 4 and 8 mark type, model, title and chapters, so input holding all four gives
        // 15.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = structure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                model = structure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                title = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                seenMask |= 4;
            } else if (index != 3) {
                // Any index other than -1 or 0 to 3 throws.
                ExceptionThrowers.throwUnknownField(index);
                return null;
            } else {
                chapters = (List) structure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), chapters);
                seenMask |= 8;
            }
        }
        structure.endStructure(serialDescriptor);
        // Fields that were not seen stay null, and the mask is passed to the constructor along
        // with them.
        return new StoryMeta(seenMask, type, model, title, chapters);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        StoryMeta storyMeta = (StoryMeta) obj;
        storyMeta.getClass();
        TypeDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StoryMeta.lazySerializers;
        // Type and model are written as plain strings with no null handling, unlike the title.
        structure.encodeStringElement(serialDescriptor, 0, storyMeta.type);
        structure.encodeStringElement(serialDescriptor, 1, storyMeta.model);
        structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, storyMeta.title);
        structure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), storyMeta.chapters);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
