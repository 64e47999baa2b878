/*
 * Serializer for CdnPaths, an object with four string fields. The descriptor is built once in the
 * static block and shared by both directions. deserialize reads element indexes until the decoder
 * signals the end, stores each string and records in a bit mask which fields were seen, then
 * passes the mask to the CdnPaths constructor. serialize writes all four fields in descriptor
 * order.
 */
package unnamed;

public final class CdnPathsSerializer implements GeneratedSerializer2 {
    public static final CdnPathsSerializer INSTANCE = new CdnPathsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order in which elements are added fixes the indexes 0 to 3 that deserialize and
        // serialize rely on.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MetaContent.CdnPaths", INSTANCE, 4);
        serialDescriptor.addElement("structurePath", false);
        serialDescriptor.addElement("collectionsPath", false);
        serialDescriptor.addElement("contentPath", false);
        serialDescriptor.addElement("localizationsPath", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four elements are strings, so one StringSerializer instance fills every slot, in the
        // same index order as the descriptor.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer serializer = StringSerializer.INSTANCE;
        serializers[0] = serializer;
        serializers[1] = serializer;
        serializers[2] = serializer;
        serializers[3] = serializer;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = CdnPathsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Loop flag. It drops to 0 when decodeElementIndex returns -1, meaning no more elements
        // remain.
        int decoding = 1;
        // Each decoded field sets its own bit (1, 2, 4, 8), so reading all four gives 15. Example:
        // input with only structurePath and contentPath gives 1 | 4 = 5, and the other two strings
        // stay null.
        int bitMask = 0;
        String structurePath = null;
        String collectionsPath = null;
        String contentPath = null;
        String localizationsPath = null;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                localizationsPath = compositeDecoder.decodeStringElement(descriptor, 3);
                                bitMask |= 8;
                            } else {
                                // Any index outside 0 to 3 goes to throwUnknownField. The return
                                // null only follows that call.
                                ExceptionThrowers.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            contentPath = compositeDecoder.decodeStringElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        collectionsPath = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    structurePath = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // The structure opened by beginStructure is closed only after the loop has consumed every
        // element.
        compositeDecoder.endStructure(descriptor);
        return new CdnPaths(bitMask, structurePath, collectionsPath, contentPath, localizationsPath);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        CdnPaths paths = (CdnPaths) value;
        // getClass acts as a null check, so a null value fails here before anything is written.
        paths.getClass();
        TypeDescriptor descriptor = CdnPathsSerializer.descriptor;
        // Every field is written unconditionally in index order 0 to 3, and the structure is
        // closed after the last one.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, paths.structurePath);
        compositeEncoder.encodeStringElement(descriptor, 1, paths.collectionsPath);
        compositeEncoder.encodeStringElement(descriptor, 2, paths.contentPath);
        compositeEncoder.encodeStringElement(descriptor, 3, paths.localizationsPath);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
