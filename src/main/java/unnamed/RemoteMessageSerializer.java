/*
 * Converts RemoteMessage2 to and from the serialization library's encoders and decoders, using a
 * seven-element descriptor whose elements are all optional. deserialize accepts elements in
 * whatever order the decoder reports them, keeps the last value of each and records in a bitmask
 * which ones arrived, then hands the mask and values to RemoteMessage2's constructor. serialize
 * writes the elements in index order and, unless the encoder asks for defaults, omits those that
 * are null. childSerializers, deserialize and serialize use the same per-index serializers, and
 * one shared INSTANCE and descriptor serve every call.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class RemoteMessageSerializer implements GeneratedSerializer2 {
    public static final RemoteMessageSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RemoteMessageSerializer remoteMessageSerializer = new RemoteMessageSerializer();
        INSTANCE = remoteMessageSerializer;
        // Element indices follow the order of the addElement calls below (id 0 through role 6).
        // Every switch case and encode call uses those numbers, so the two must change together;
        // true marks each element as optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessage", remoteMessageSerializer, 7);
        generatedSerialDescriptor.addElement("id", true);
        generatedSerialDescriptor.addElement("attachments", true);
        generatedSerialDescriptor.addElement("content", true);
        generatedSerialDescriptor.addElement("createdAt", true);
        generatedSerialDescriptor.addElement("reasoningContent", true);
        generatedSerialDescriptor.addElement("richBlocks", true);
        generatedSerialDescriptor.addElement("role", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = RemoteMessage2.childSerializers;
        // Entries are listed by element index and each is made nullable; index 1 comes from
        // RemoteMessage2's lazily created table, so that serializer is built on first use.
        return new KSerializer[]{EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource((KSerializer) lazyArr[1].getValue()), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(RichBlockListSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(CookieValue cookieValue) {
        boolean z;
        // Bit n is set once element n has been read; for input holding only content and role, the
        // mask ends as 4 | 64 = 68.
        int i2 = 0;
        String str = null;
        List list = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list2 = null;
        String str5 = null;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = cookieValue.beginStructure(typeDescriptor);
        Lazy[] lazyArr = RemoteMessage2.childSerializers;
        boolean z2 = true;
        while (z2) {
            // The decoder reports the next element's index, or -1 once the structure has no more
            // elements.
            int j = beginStructure.decodeElementIndex(typeDescriptor);
            switch (j) {
                case -1:
                    z = false;
                    z2 = z;
                    break;
                case 0:
                    i2 |= 1;
                    // The value read so far is passed as the previous one, and a repeated element
                    // simply replaces it.
                    str = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str);
                    z = z2;
                    z2 = z;
                    break;
                case 1:
                    list = (List) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i2 |= 2;
                    z = z2;
                    z2 = z;
                    break;
                case 2:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                    z = z2;
                    z2 = z;
                    break;
                case 3:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i2 |= 8;
                    z = z2;
                    z2 = z;
                    break;
                case 4:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i2 |= 16;
                    z = z2;
                    z2 = z;
                    break;
                case 5:
                    list2 = (List) beginStructure.decodeNullableSerializableElement(typeDescriptor, 5, RichBlockListSerializer.INSTANCE, list2);
                    i2 |= 32;
                    z = z2;
                    z2 = z;
                    break;
                case 6:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, str5);
                    i2 |= 64;
                    z = z2;
                    z2 = z;
                    break;
                default:
                    // An index outside 0 to 6 goes to throwUnknownField; if that call returns,
                    // deserialize gives back null without ending the structure.
                    ExceptionThrowers.throwUnknownField(j);
                    return null;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        // The mask is passed along with the values, so the constructor learns which elements were
        // present and not only their values.
        return new RemoteMessage2(i2, str, list, str2, str3, str4, list2, str5);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder, Object obj) {
        // Anything other than a RemoteMessage2 fails this cast with ClassCastException.
        RemoteMessage2 remoteMessage2 = (RemoteMessage2) obj;
        remoteMessage2.getClass();
        String str = remoteMessage2.role;
        List list = remoteMessage2.richBlocks;
        String str2 = remoteMessage2.reasoningContent;
        String str3 = remoteMessage2.createdAt;
        String str4 = remoteMessage2.content;
        List list2 = remoteMessage2.attachments;
        String str5 = remoteMessage2.id;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = RemoteMessage2.childSerializers;
        // Each element is written only when the encoder wants defaults or the field is non-null;
        // otherwise a message with only content set produces element 2 alone.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str5 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || list2 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list2);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || list != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 5, RichBlockListSerializer.INSTANCE, list);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 6, StringSerializer.INSTANCE, str);
        }
        // Closing the structure after all seven checks completes the object even when every field
        // was skipped.
        beginStructure.endStructure(typeDescriptor);
    }
}
