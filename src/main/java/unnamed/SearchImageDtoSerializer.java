/*
 * kotlinx.serialization serializer for SearchImageDto, whose two string fields imageUrl and
 * sourceUrl are both optional. deserialize accepts elements in any order, records which ones
 * appeared in a bit mask and passes that mask to the SearchImageDto constructor. serialize writes
 * a field only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

public final class SearchImageDtoSerializer implements GeneratedSerializer2 {

    /**
     * The instance is created before the descriptor because the descriptor constructor receives
     * it.
     */
    public static final SearchImageDtoSerializer INSTANCE;
    private static final TypeDescriptor descriptor;
    static {
        SearchImageDtoSerializer searchImageDtoSerializer = new SearchImageDtoSerializer();
        INSTANCE = searchImageDtoSerializer;
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.SearchImageDto", searchImageDtoSerializer, 2);
        // The true flag marks each element optional, so either field may be missing from the
        // input.
        serialDescriptor.addElement("imageUrl", true);
        serialDescriptor.addElement("sourceUrl", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, imageUrl then sourceUrl, each being
     * EntityMappers.n applied to the same string serializer.
     */
    @Override
    public final e64[] childSerializers() {
        be7 stringSerializer = be7.a;
        return new e64[]{
                EntityMappers.n(stringSerializer),
                EntityMappers.n(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int mask;
        TypeDescriptor serialDescriptor = descriptor;
        dd1 compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 1 means imageUrl was read and bit 2 means sourceUrl was read.
        int seenMask = 0;
        String imageUrl = null;
        String sourceUrl = null;
        while (decoding) {
            int index = compositeDecoder.j(serialDescriptor);

            // -1 indicates end
            if (index != -1) {
                // Indexes 0 and 1 follow the descriptor order; any other index goes to
                // throwUnknownField and no object is returned.
                if (index == 0) {
                    // index 0 -> imageUrl
                    imageUrl = (String) compositeDecoder.y(
                            serialDescriptor,
                            0,
                            be7.a,
                            imageUrl
                    );
                    mask = seenMask | 1;
                    seenMask = mask;
                } else if (index == 1) {
                    // index 1 -> sourceUrl
                    sourceUrl = (String) compositeDecoder.y(
                            serialDescriptor,
                            1,
                            be7.a,
                            sourceUrl
                    );
                    mask = seenMask | 2;
                    seenMask = mask;
                } else {
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.a(serialDescriptor);
        // Example: input holding only sourceUrl ends with seenMask 2 and imageUrl still null, and
        // an empty object gives mask 0 with both fields null.
        return new SearchImageDto(seenMask, imageUrl, sourceUrl);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        SearchImageDto obj = (SearchImageDto) value;
        // getClass throws NullPointerException for a null value before the structure is opened.
        obj.getClass();

        String sourceUrl = obj.sourceUrl;
        String imageUrl = obj.imageUrl;

        TypeDescriptor serialDescriptor = descriptor;

        ed1 compositeEncoder = encoder.beginStructure(serialDescriptor);

        // encode when defaults must be written or imageUrl is set
        if (compositeEncoder.g(serialDescriptor) || imageUrl != null) {
            // element 0 -> imageUrl
            compositeEncoder.A(
                    serialDescriptor,
                    0,
                    be7.a,
                    imageUrl
            );
        }

        // encode when defaults must be written or sourceUrl is set
        if (compositeEncoder.g(serialDescriptor) || sourceUrl != null) {
            // element 1 -> sourceUrl
            compositeEncoder.A(
                    serialDescriptor,
                    1,
                    be7.a,
                    sourceUrl
            );
        }

        compositeEncoder.a(serialDescriptor);
    }

}
