/*
 * Converts RemoteLinkItem to and from a structured format through the serializer, decoder and
 * encoder interfaces. One descriptor, built in the static block, names five nullable string fields
 * in a fixed order. childSerializers, deserialize and serialize all share that index order.
 * Decoding reads fields in whatever order the decoder reports them and records which ones appeared
 * in a bit mask, which it passes to the RemoteLinkItem constructor. Encoding writes a field only
 * if it is non-null or the encoder asks for defaults.
 */
package unnamed;

public final class RemoteLinkItemSerializer implements GeneratedSerializer2 {

    public static final RemoteLinkItemSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RemoteLinkItemSerializer remoteLinkItemSerializer = new RemoteLinkItemSerializer();
        INSTANCE = remoteLinkItemSerializer;
        // 5 is the element count and must match the five addElement calls below.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteLinkItem", remoteLinkItemSerializer, 5);
        // The true flag marks each element as optional, so the input may leave it out.
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("iconUrl", true);
        serialDescriptor.addElement("linkUrl", true);
        serialDescriptor.addElement("pageTitle", true);
        serialDescriptor.addElement("pageDescription", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer2
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override // unnamed.KSerializer2
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = RemoteLinkItemSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit i is set when element i is read: title 1, iconUrl 2, linkUrl 4, pageTitle 8,
        // pageDescription 16. For example, input with only title and linkUrl gives mask 5, and the
        // other fields stay null.
        int mask = 0;
        String title = null;
        String iconUrl = null;
        String linkUrl = null;
        String pageTitle = null;
        String pageDescription = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 signals that no more elements remain.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back in. A repeated key replaces the earlier value,
                // and its bit is already set.
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                iconUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, iconUrl);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                linkUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, linkUrl);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                pageTitle = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, pageTitle);
                mask |= 8;
            } else if (decodeElementIndex == 4) {
                pageDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pageDescription);
                mask |= 16;
            } else {
                // Any index outside 0 to 4 ends up here; the null return is reached only if this
                // call returns.
                ExceptionThrowers.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // The structure is closed after the loop so the decoder finishes the object before it is
        // built.
        beginStructure.endStructure(descriptor);
        return new RemoteLinkItem(mask, title, iconUrl, linkUrl, pageTitle, pageDescription);
    }

    @Override // unnamed.KSerializer2
    public final void serialize(ValueEncoder2 encoder, Object value) {
        RemoteLinkItem remoteLinkItem = (RemoteLinkItem) value;
        // Forces a NullPointerException for a null value before any output starts.
        remoteLinkItem.getClass();
        String pageDescription = remoteLinkItem.pageDescription;
        String pageTitle = remoteLinkItem.pageTitle;
        String linkUrl = remoteLinkItem.linkUrl;
        String iconUrl = remoteLinkItem.iconUrl;
        String title = remoteLinkItem.title;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // A null field is skipped unless the encoder asks for defaults to be written, so absent
        // fields stay absent in the output; each field's index matches its descriptor position.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || title != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, title);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || iconUrl != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, iconUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || linkUrl != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, linkUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || pageTitle != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, pageTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || pageDescription != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, pageDescription);
        }
        beginStructure.endStructure(typeDescriptor);
    }

    @Override // unnamed.KSerializer2
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
