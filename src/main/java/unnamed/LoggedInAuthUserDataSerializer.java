/*
 * Serializes LoggedInAuthUserData, which has seven optional fields at indices 0 to 6: userCode,
 * email, emailVerified, googleId, appleId, displayName and profileImageUriString. deserialize
 * collects values by index along with a bitmask of the indices that appeared, then builds the
 * object with that mask. serialize writes each field in index order and skips nulls unless the
 * encoder's g check passes. The descriptor, childSerializers, the decode switch and the encode
 * sequence all use this index order, so they must change together.
 */
package unnamed;

public final class LoggedInAuthUserDataSerializer implements GeneratedSerializer2 {
    public static final LoggedInAuthUserDataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        final LoggedInAuthUserDataSerializer loggedInAuthUserDataSerializer = new LoggedInAuthUserDataSerializer();
        INSTANCE = loggedInAuthUserDataSerializer;
        // The element count 7 must equal the number of addElement calls. Each true flag marks its
        // element optional, so missing keys still decode.
        final GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LoggedInAuthUserData", loggedInAuthUserDataSerializer, 7);
        generatedSerialDescriptor.addElement("userCode", true);
        generatedSerialDescriptor.addElement("email", true);
        generatedSerialDescriptor.addElement("emailVerified", true);
        generatedSerialDescriptor.addElement("googleId", true);
        generatedSerialDescriptor.addElement("appleId", true);
        generatedSerialDescriptor.addElement("displayName", true);
        generatedSerialDescriptor.addElement("profileImageUriString", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Index 2 uses BooleanSerializer and the other six use the string serializer, each wrapped
        // by toSafeSource in descriptor order.
        return new KSerializer[]{EntityMappers.toSafeSource(instance), EntityMappers.toSafeSource(instance), EntityMappers.toSafeSource(BooleanSerializer.INSTANCE), EntityMappers.toSafeSource(instance), EntityMappers.toSafeSource(instance), EntityMappers.toSafeSource(instance), EntityMappers.toSafeSource(instance)};
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        final TypeDescriptor descriptor = LoggedInAuthUserDataSerializer.descriptor;
        final CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        // i keeps the loop running until the end marker, and n gains one bit per decoded index.
        int i = 1;
        int n = 0;
        String s = null;
        String s2 = null;
        Boolean b = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The switch handles indices in whatever order the decoder yields them. A repeated
            // index overwrites the earlier value and sets the same bit again.
            switch (decodeElementIndex) {
                default:
                    // An index outside -1 to 6 aborts through throwUnknownField, and null is
                    // returned.
                    ExceptionThrowers.throwUnknownField(decodeElementIndex);
                    return null;
                case -1:
                    i = 0;
                    continue;
                case 0:
                    s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                    // Index k sets bit k. For example, input with only email and googleId gives n
                    // = 0x2 | 0x8 = 10, and the other five values stay null.
                    n |= 0x1;
                    continue;
                case 1:
                    s2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s2);
                    n |= 0x2;
                    continue;
                case 2:
                    // emailVerified is a nullable Boolean: an absent key and an explicit null both
                    // leave b null, and only mask bit 0x4 tells them apart.
                    b = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, b);
                    n |= 0x4;
                    continue;
                case 3:
                    s3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s3);
                    n |= 0x8;
                    continue;
                case 4:
                    s4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, s4);
                    n |= 0x10;
                    continue;
                case 5:
                    s5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, s5);
                    n |= 0x20;
                    continue;
                case 6:
                    s6 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, s6);
                    n |= 0x40;
                    continue;
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor takes the mask first, then the values in descriptor order.
        return new LoggedInAuthUserData(n, s, s2, b, s3, s4, s5, s6);
    }

    @Override
    public final void serialize(final ValueEncoder2 valueEncoder2, final Object o) {
        final LoggedInAuthUserData self = (LoggedInAuthUserData) o;
        // getClass throws NullPointerException on a null object before the encoder is opened.
        self.getClass();
        // Fields are read here in reverse index order, but they are written below in ascending
        // order from 0 to 6.
        final String profileImageUriString = self.profileImageUriString;
        final String displayName = self.displayName;
        final String appleId = self.appleId;
        final String googleId = self.googleId;
        final Boolean emailVerified = self.emailVerified;
        final String email = self.email;
        final String userCode = self.userCode;
        final TypeDescriptor descriptor = LoggedInAuthUserDataSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor);
        // Each field is written only if it is non-null or g returns true, so an object whose
        // fields are all null encodes as an empty structure unless g passes.
        if (beginStructure.g(descriptor) || userCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userCode);
        }
        if (beginStructure.g(descriptor) || email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
        }
        if (beginStructure.g(descriptor) || emailVerified != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, emailVerified);
        }
        if (beginStructure.g(descriptor) || googleId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, googleId);
        }
        if (beginStructure.g(descriptor) || appleId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, appleId);
        }
        if (beginStructure.g(descriptor) || displayName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, displayName);
        }
        if (beginStructure.g(descriptor) || profileImageUriString != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, profileImageUriString);
        }
        // endStructure closes what beginStructure opened and must stay after the last element.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Returns the shared static descriptor, which both directions use.
        return LoggedInAuthUserDataSerializer.descriptor;
    }
}
