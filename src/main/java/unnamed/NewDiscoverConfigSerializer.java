/*
 * A kotlinx.serialization serializer for a payload with one element, "tabs", a list. The element
 * serializer is taken from the payload class's lazily built child serializers. Decoding reads
 * element indices until the end marker. It keeps the last decoded list and a bitmask of fields
 * seen, and passes both to the payload constructor. Encoding always writes the tabs element. The
 * serializer is a singleton sharing one descriptor built once in the static block.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class NewDiscoverConfigSerializer implements GeneratedSerializer2 {
    public static final NewDiscoverConfigSerializer INSTANCE = new NewDiscoverConfigSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor declares exactly one element, so index 0 is the only valid element index.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.NewDiscoverConfigJson", INSTANCE, 1);
        builder.addElement("tabs", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The lazy serializer is forced here, so the payload's child serializers must be
        // initialised before this call.
        return new KSerializer[]{(KSerializer) DiscoverTabsPayload.childSerializers[0].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = DiscoverTabsPayload.childSerializers;
        int reading = 1;
        int seenMask = 0;
        List list = null;
        // Reading continues until decodeElementIndex returns -1. At that point the loop stops and
        // the structure is closed.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // The previous list is passed back in, so a repeated tabs entry is decoded
                    // against the value already read. Bit 0 of the mask records that tabs was
                    // present.
                    list = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), list);
                    seenMask = 1;
                    continue;
                }
                // Any other index is treated as an unknown field; that helper is called and null
                // is returned without ending the structure.
                SerializationErrors.unknownField(index);
                return null;
            }
            reading = 0;
        }
        composite.endStructure(descriptor2);
        // If tabs never appeared, the list stays null and the mask stays 0. The payload
        // constructor then decides how to treat the missing element.
        return new DiscoverTabsPayload(seenMask, list);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        DiscoverTabsPayload payload = (DiscoverTabsPayload) value;
        TypeDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Tabs is written unconditionally, even when the list is null or empty.
        composite.encodeSerializableElement(descriptor2, 0, (KSerializer) DiscoverTabsPayload.childSerializers[0].getValue(), payload.tabs);
        composite.endStructure(descriptor2);
    }
}
