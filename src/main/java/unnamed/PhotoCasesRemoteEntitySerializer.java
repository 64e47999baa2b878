/*
 * Converts a StringFieldsData holding four nullable strings to and from an encoded structure
 * described as PhotoCasesRemoteEntity. A static block builds the shared descriptor with four
 * elements. serialize and deserialize both address these elements by index 0 to 3, with text1 to
 * text4 bound to those indexes in order. A null field is left out on encoding unless the encoder
 * asks for defaults, and a field missing from the input decodes as null.
 */
package unnamed;

public final class PhotoCasesRemoteEntitySerializer implements GeneratedSerializer2 {
    public static final PhotoCasesRemoteEntitySerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One wrapped string serializer per element, in index order.
        return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer as an argument.
        PhotoCasesRemoteEntitySerializer photoCasesRemoteEntitySerializer = new PhotoCasesRemoteEntitySerializer();
        INSTANCE = photoCasesRemoteEntitySerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesRemoteEntity", photoCasesRemoteEntitySerializer, 4);
        // Every element is added with true, which matches serialize being able to skip each one
        // when it is null.
        generatedSerialDescriptor.addElement("", true);
        generatedSerialDescriptor.addElement("title", true);
        generatedSerialDescriptor.addElement("subtitle", true);
        generatedSerialDescriptor.addElement("text", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        StringFieldsData data = (StringFieldsData) value;
        // The fields are read into locals first; the local named textN is written at index N-1.
        String text4 = data.text4;
        String text3 = data.text3;
        String text2 = data.text2;
        String text1 = data.text1;
        TypeDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // For example, if text1 is null and defaults are not requested, index 0 is absent from the
        // output, and on decoding text1 comes back null.
        if (output.shouldEncodeElementDefault(serialDesc) || text1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, text1);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || text2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, text2);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || text3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, text3);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || text4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, text4);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        while (decoding) {
            // An index of -1 ends the loop. Otherwise elements may arrive in any order, and each
            // one sets its own bit.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, in case an index
                // repeats.
                text1 = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, text1);
                seenMask |= 1;
            } else if (index == 1) {
                text2 = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, text2);
                seenMask |= 2;
            } else if (index == 2) {
                text3 = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, text3);
                seenMask |= 4;
            } else if (index == 3) {
                text4 = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, text4);
                seenMask |= 8;
            } else {
                // Any index above 3 is reported through throwUnknownField.
                ExceptionThrowers.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        // For example, input holding only title and text gives seenMask 2 | 8 = 10, with text1 and
        // text3 left null.
        return new StringFieldsData(seenMask, text1, text2, text3, text4);
    }
}
