/*
 * kotlinx.serialization serializer for SearchImagesRichBlock, with three optional elements: id,
 * type and items. The descriptor is built once at class load and shared by all three methods.
 * deserialize tracks which elements it read in a bit mask and passes it to the constructor.
 * serialize writes an element only when it is non-null or the format asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class SearchImagesRichBlockSerializer implements GeneratedSerializer2 {
    public static final SearchImagesRichBlockSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SearchImagesRichBlockSerializer searchImagesRichBlockSerializer = new SearchImagesRichBlockSerializer();
        INSTANCE = searchImagesRichBlockSerializer;
        // Declares 3 elements; each addElement call marks its element as optional (true), so input
        // may omit any of them.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.SearchImagesRichBlock", searchImagesRichBlockSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The items serializer comes lazily from slot 2 of the model's childSerializers, while id
        // and type use the string serializer. All three are passed through
        // EntityMappers.toSafeSource.
        Lazy[] lazyArr = SearchImagesRichBlock.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource((KSerializer) lazyArr[2].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ValueDecoder decoder2 = decoder;
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        String str = null;
        Lazy[] lazyArr = SearchImagesRichBlock.childSerializers;
        boolean decodeElementIndex = true;
        // Bit mask of elements read: id sets 1, type sets 2 and items sets 4. Input holding only
        // id and items ends with mask 5.
        int i = 0;
        List list = null;
        String str2 = null;
        while (true) {
            if (!decodeElementIndex) {
                break;
            }
            // Elements may come in any order. The loop runs until decodeElementIndex returns -1,
            // meaning the structure is done.
            int j = beginStructure.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    // The value read so far is passed in, so a repeated key decodes against the
                    // earlier value.
                    str = (String) beginStructure.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (j == 1) {
                    str2 = (String) beginStructure.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (j == 2) {
                    list = (List) beginStructure.decodeNullableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
                    i |= 4;
                } else {
                    // An index outside 0 to 2 is handed to throwUnknownField.
                    ExceptionThrowers.throwUnknownField(j);
                    return null;
                }
            } else {
                decodeElementIndex = false;
            }
        }
        // endStructure must follow the last element read, before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor together with the values, so it can tell a field that
        // was absent from one read as null.
        return new SearchImagesRichBlock(list, i, str, str2);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        SearchImagesRichBlock self = (SearchImagesRichBlock) value;
        ValueEncoder2 encoder2 = encoder;
        self.getClass();
        List list2 = self.items;
        String str = self.type;
        String str2 = self.id;
        TypeDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SearchImagesRichBlock.childSerializers;
        // With defaults off, a null id is left out of the output entirely; type and items below
        // follow the same rule.
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || str2 != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || str != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || list2 != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list2);
        }
        // Closes the structure only after the optional elements have been written.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
