/*
 * Serializes AnonymousAuthUserData, which has one optional string field, userCode. A static
 * descriptor registers that element at index 0. deserialize walks the decoder's element indices
 * until the end marker and builds the object with a presence flag. serialize writes the field only
 * when it is non-null or when the encoder's g check on the descriptor passes. INSTANCE is the one
 * shared serializer, and the descriptor is built once in the static initializer.
 */
package unnamed;

public final class AnonymousAuthUserDataSerializer implements GeneratedSerializer2 {
    public static final AnonymousAuthUserDataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        final AnonymousAuthUserDataSerializer anonymousAuthUserDataSerializer = new AnonymousAuthUserDataSerializer();
        INSTANCE = anonymousAuthUserDataSerializer;
        // The descriptor is created with an element count of 1 and with this serializer. The true
        // flag on addElement marks userCode as optional, so input without it still decodes.
        final GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AnonymousAuthUserData", anonymousAuthUserDataSerializer, 1);
        generatedSerialDescriptor.addElement("userCode", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow descriptor index order: index 0 is a string serializer wrapped
        // by toSafeSource.
        return new KSerializer[]{EntityMappers.toSafeSource(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        final TypeDescriptor descriptor = AnonymousAuthUserDataSerializer.descriptor;
        final CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        // i is the loop flag, where 1 keeps reading and 0 stops. n records whether userCode was
        // seen.
        int i = 1;
        String s = null;
        int n = 0;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 signals that no elements remain. Any index other than 0 is rejected through
            // throwUnknownField, and null is returned.
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                ExceptionThrowers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // The previous s is passed in as the element's old value. n becomes 1 so the
                // constructor knows userCode was present; input without it leaves n at 0 and s
                // null.
                s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                n = 1;
            }
        }
        // endStructure must follow the loop so that the decoder closes the structure before the
        // object is built.
        beginStructure.endStructure(descriptor);
        return new AnonymousAuthUserData(n, s);
    }

    @Override
    public final void serialize(final ValueEncoder2 valueEncoder2, final Object o) {
        final AnonymousAuthUserData self = (AnonymousAuthUserData) o;
        self.getClass();
        final String userCode = self.userCode;
        final TypeDescriptor descriptor = AnonymousAuthUserDataSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor);
        // A null userCode is skipped unless g reports that it must be written anyway.
        if (beginStructure.g(descriptor) || userCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userCode);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AnonymousAuthUserDataSerializer.descriptor;
    }
}
