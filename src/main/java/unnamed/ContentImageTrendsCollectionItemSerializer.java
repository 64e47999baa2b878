/*
 * Serializer for the nine-field ContentImageTrendsCollectionItem. A static descriptor fixes each
 * field's element index, and that index is shared by childSerializers, deserialize and serialize,
 * so all three must be changed together when a field is added or moved. Only the two example
 * fields may be omitted and hold null; every other field is a required string or boolean. Decoding
 * accepts elements in any order and records which indexes arrived in a bitmask that is passed to
 * the item's constructor.
 */
package unnamed;

public final class ContentImageTrendsCollectionItemSerializer implements GeneratedSerializer2 {
    public static final ContentImageTrendsCollectionItemSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ContentImageTrendsCollectionItemSerializer contentImageTrendsCollectionItemSerializer = new ContentImageTrendsCollectionItemSerializer();
        INSTANCE = contentImageTrendsCollectionItemSerializer;
        // The 9 is the element count and must match the addElement calls below; the second
        // addElement argument is true only for example-dark and example-light, the two fields
        // serialize may leave out.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.image_trends.ContentImageTrendsCollectionItem", contentImageTrendsCollectionItemSerializer, 9);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("label", false);
        generatedSerialDescriptor.addElement("prefersSelfieCamera", false);
        generatedSerialDescriptor.addElement("title", false);
        generatedSerialDescriptor.addElement("preview", false);
        // These serial names use hyphens and differ from the exampleDark and exampleLight property
        // names, so input must use the hyphenated keys.
        generatedSerialDescriptor.addElement("example-dark", true);
        generatedSerialDescriptor.addElement("example-light", true);
        generatedSerialDescriptor.addElement("sectionName", false);
        generatedSerialDescriptor.addElement("isNew", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two example fields are wrapped by EntityMappers.toSafeSource, unlike the plain
        // string fields; the array positions below must follow the descriptor's element indexes.
        KSerializer exampleDarkSerializer = EntityMappers.toSafeSource(stringSerializer);
        KSerializer exampleLightSerializer = EntityMappers.toSafeSource(stringSerializer);
        KSerializer[] serializers = new KSerializer[9];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[2] = booleanSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = exampleDarkSerializer;
        serializers[6] = exampleLightSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = booleanSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        // i is the loop flag: 1 while reading, set to 0 when decodeElementIndex returns -1,
        // meaning no elements remain.
        int i = 1;
        // Element n sets bit 2^n; for example, a record carrying every field except example-light
        // gives 511 minus 64, which is 447.
        int seen = 0;
        boolean isNew = false;
        boolean prefersSelfieCamera = false;
        String sectionName = null;
        String exampleDark = null;
        String exampleLight = null;
        String preview = null;
        String title = null;
        String id = null;
        String label = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(typeDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = beginStructure.decodeStringElement(typeDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    prefersSelfieCamera = beginStructure.decodeBooleanElement(typeDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = beginStructure.decodeStringElement(typeDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    preview = beginStructure.decodeStringElement(typeDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // A missing example key leaves this local null, so absent optional fields
                    // reach the constructor as null.
                    exampleDark = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, exampleDark);
                    seen |= 32;
                    break;
                case 6:
                    exampleLight = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, exampleLight);
                    seen |= 64;
                    break;
                case 7:
                    sectionName = beginStructure.decodeStringElement(typeDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    isNew = beginStructure.decodeBooleanElement(typeDescriptor, 8);
                    seen |= 256;
                    break;
                default:
                    // Any index outside -1 to 8 goes to ExceptionThrowers.throwUnknownField, and
                    // the method returns null after that call.
                    ExceptionThrowers.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop has seen -1, before the item is built.
        beginStructure.endStructure(typeDescriptor);
        // Required fields that never arrived are passed as null or false here, together with a
        // seen mask that lacks their bits.
        return new ContentImageTrendsCollectionItem(seen, id, label, prefersSelfieCamera, title, preview, exampleDark, exampleLight, sectionName, isNew);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        ContentImageTrendsCollectionItem contentImageTrendsCollectionItem = (ContentImageTrendsCollectionItem) obj;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        String exampleLight = contentImageTrendsCollectionItem.exampleLight;
        String exampleDark = contentImageTrendsCollectionItem.exampleDark;
        beginStructure.encodeStringElement(typeDescriptor, 0, contentImageTrendsCollectionItem.id);
        beginStructure.encodeStringElement(typeDescriptor, 1, contentImageTrendsCollectionItem.label);
        beginStructure.encodeBooleanElement(typeDescriptor, 2, contentImageTrendsCollectionItem.prefersSelfieCamera);
        beginStructure.encodeStringElement(typeDescriptor, 3, contentImageTrendsCollectionItem.title);
        beginStructure.encodeStringElement(typeDescriptor, 4, contentImageTrendsCollectionItem.preview);
        // An example field is written only when the encoder asks for defaults or the value is
        // non-null, so a null example is skipped unless defaults are requested, and it decodes
        // back to null.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || exampleDark != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, exampleDark);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || exampleLight != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, exampleLight);
        }
        // Writes follow the descriptor's index order, and the required fields are always written
        // whatever their value.
        beginStructure.encodeStringElement(typeDescriptor, 7, contentImageTrendsCollectionItem.sectionName);
        beginStructure.encodeBooleanElement(typeDescriptor, 8, contentImageTrendsCollectionItem.isNew);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
