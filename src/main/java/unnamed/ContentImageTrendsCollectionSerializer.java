/*
 * Reads and writes ContentImageTrendsCollection objects field by field, through a descriptor of
 * ten named elements: nine strings followed by the items list. The static block fixes the element
 * order, and indices 0 to 9 in childSerializers, deserialize and serialize must match it.
 * deserialize loops over the indices that the decoder reports and sets one bit per field seen in
 * readMask. It then passes that mask to the constructor. serialize writes all ten elements in
 * index order. The serializer for items comes lazily from slot 9 of
 * ContentImageTrendsCollection.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ContentImageTrendsCollectionSerializer implements ModelSerializer {
    /**
     * The one shared instance. The descriptor is also given it as the serializer it describes.
     */
    public static final ContentImageTrendsCollectionSerializer instance;
    private static final SchemaDescriptor descriptor;

    static {
        ContentImageTrendsCollectionSerializer serializer = new ContentImageTrendsCollectionSerializer();
        instance = serializer;
        // The count 10 matches the ten addElement calls that follow.
        GeneratedSchemaDescriptor generated = new GeneratedSchemaDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.image_trends.ContentImageTrendsCollection", serializer, 10);
        generated.addElement("systemName", false);
        generated.addElement("label", false);
        generated.addElement("intro", false);
        generated.addElement("title", false);
        generated.addElement("description", false);
        generated.addElement("posterImage", false);
        generated.addElement("posterColor", false);
        generated.addElement("discoverUnderlayImageDark", false);
        generated.addElement("discoverUnderlayImageLight", false);
        generated.addElement("items", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        Lazy[] childSerializers = ContentImageTrendsCollection.childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Slots 0 to 8 are the string serializer. Only slot 9 is resolved from the lazy array.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (ValueSerializer) childSerializers[9].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor descriptor = ContentImageTrendsCollectionSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ContentImageTrendsCollection.childSerializers;
        // Bit i is set when element i is decoded. A payload with only systemName and items gives 1
        // | 512 = 513, and one with all ten fields gives 1023.
        int readMask = 0;
        int reading = 1;
        String systemName = null;
        String label = null;
        String intro = null;
        String title = null;
        String description = null;
        String posterImage = null;
        String posterColor = null;
        String underlayDark = null;
        String underlayLight = null;
        List items = null;

        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 means the structure has no more elements, which ends the loop.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    systemName = structure.decodeStringElement(descriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    label = structure.decodeStringElement(descriptor, 1);
                    readMask |= 2;
                    break;
                case 2:
                    intro = structure.decodeStringElement(descriptor, 2);
                    readMask |= 4;
                    break;
                case 3:
                    title = structure.decodeStringElement(descriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    description = structure.decodeStringElement(descriptor, 4);
                    readMask |= 16;
                    break;
                case 5:
                    posterImage = structure.decodeStringElement(descriptor, 5);
                    readMask |= 32;
                    break;
                case 6:
                    posterColor = structure.decodeStringElement(descriptor, 6);
                    readMask |= 64;
                    break;
                case 7:
                    underlayDark = structure.decodeStringElement(descriptor, 7);
                    readMask |= 128;
                    break;
                case 8:
                    underlayLight = structure.decodeStringElement(descriptor, 8);
                    readMask |= 256;
                    break;
                case 9:
                    // The items read so far are passed in as the previous value for this element.
                    items = (List) structure.decodeSerializableElement(descriptor, 9, (ValueSerializer) childSerializers[9].getValue(), items);
                    readMask |= 512;
                    break;
                default:
                    // Any index outside -1 to 9 is handed to throwUnknownField.
                    ExhaustiveWhen.throwUnknownField(index);
                    return null;
            }
        }

        structure.endStructure(descriptor);
        // Fields never seen stay null. readMask tells the constructor which of them were present.
        return new ContentImageTrendsCollection(readMask, systemName, label, intro, title, description, posterImage, posterColor, underlayDark, underlayLight, items);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ContentImageTrendsCollection collection = (ContentImageTrendsCollection) value;
        collection.getClass();
        SchemaDescriptor descriptor = ContentImageTrendsCollectionSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ContentImageTrendsCollection.childSerializers;
        // Every element is written every time, in descriptor order, with no check for skipping.
        structure.encodeStringElement(descriptor, 0, collection.systemName);
        structure.encodeStringElement(descriptor, 1, collection.label);
        structure.encodeStringElement(descriptor, 2, collection.intro);
        structure.encodeStringElement(descriptor, 3, collection.title);
        structure.encodeStringElement(descriptor, 4, collection.description);
        structure.encodeStringElement(descriptor, 5, collection.posterImage);
        structure.encodeStringElement(descriptor, 6, collection.posterColor);
        structure.encodeStringElement(descriptor, 7, collection.discoverUnderlayImageDark);
        structure.encodeStringElement(descriptor, 8, collection.discoverUnderlayImageLight);
        structure.encodeSerializableElement(descriptor, 9, (ValueSerializer) childSerializers[9].getValue(), collection.items);
        structure.endStructure(descriptor);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}
