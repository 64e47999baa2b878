/*
 * Serializer for MetaContent with four required elements: url, countryCode, paths and env.
 * Deserialization reads elements in whatever order the decoder reports them, records each one seen
 * in a bit mask, and passes the mask and values to the MetaContent constructor. Serialization
 * writes all four in index order. The descriptor built in the static block fixes the element
 * indices that both methods rely on, so its addElement order, childSerializers and the index
 * branches must change together.
 */
package unnamed;

public final class MetaContentSerializer implements GeneratedSerializer2 {
    public static final MetaContentSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        MetaContentSerializer metaContentSerializer = new MetaContentSerializer();
        INSTANCE = metaContentSerializer;
        // The count 4 must match the number of addElement calls, and false marks each element as
        // not optional.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MetaContent", metaContentSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("countryCode", false);
        pluginGeneratedSerialDescriptor.addElement("paths", false);
        pluginGeneratedSerialDescriptor.addElement("env", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order matches the element indices: index 2 uses the paths serializer and the other
        // three use strings.
        return new KSerializer[]{stringSerializer, stringSerializer, CdnPathsSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(typeDescriptor);
        String url = null;
        String countryCode = null;
        CdnPaths cdnPaths = null;
        String env = null;
        // Bit n is set when element n is read, so a complete input gives 1|2|4|8 = 15, and a
        // missing countryCode gives 13.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = decoder.decodeStringElement(typeDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                countryCode = decoder.decodeStringElement(typeDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The earlier paths value is passed in as the previous value, so a repeated paths
                // element is decoded with the first one available.
                cdnPaths = (CdnPaths) decoder.decodeSerializableElement(typeDescriptor, 2, CdnPathsSerializer.INSTANCE, cdnPaths);
                mask |= 4;
            } else if (index != 3) {
                // Any index outside -1 to 3 goes to the unknown-field handler, and no object is
                // built.
                ExceptionThrowers.throwUnknownField(index);
                return null;
            } else {
                env = decoder.decodeStringElement(typeDescriptor, 3);
                mask |= 8;
            }
        }
        decoder.endStructure(typeDescriptor);
        // Elements that were never read are still null here; the mask tells the constructor which
        // ones arrived.
        return new MetaContent(mask, url, countryCode, cdnPaths, env);
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        MetaContent metaContent = (MetaContent) obj;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder encoder = valueEncoder2.beginStructure(typeDescriptor);
        encoder.encodeStringElement(typeDescriptor, 0, metaContent.url);
        encoder.encodeStringElement(typeDescriptor, 1, metaContent.countryCode);
        encoder.encodeSerializableElement(typeDescriptor, 2, CdnPathsSerializer.INSTANCE, metaContent.paths);
        encoder.encodeStringElement(typeDescriptor, 3, metaContent.env);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
