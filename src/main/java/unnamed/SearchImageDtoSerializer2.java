/*
 * Serializes SearchImageDto with two string elements, imageUrl at index 0 and sourceUrl at index
 * 1. One shared INSTANCE and one descriptor are built in the static block and reused by every
 * call. Deserializing reads elements in whatever order the decoder reports and records each one
 * seen as a bit in a mask. The mask then goes to the SearchImageDto constructor with both strings.
 */
package unnamed;

public final class SearchImageDtoSerializer2 implements GeneratedSerializer2 {
    public static final SearchImageDtoSerializer2 INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SearchImageDtoSerializer2 searchImageDtoSerializer2 = new SearchImageDtoSerializer2();
        INSTANCE = searchImageDtoSerializer2;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.SearchImageDto", searchImageDtoSerializer2, 2);
        generatedSerialDescriptor.addElement("imageUrl", false);
        generatedSerialDescriptor.addElement("sourceUrl", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer2
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indices: both elements use StringSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // unnamed.GeneratedSerializer2
    public final Object deserialize(ValueDecoder input) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = input.beginStructure(typeDescriptor);
        boolean reading = true;
        int mask = 0;
        String imageUrl = null;
        String sourceUrl = null;
        while (reading) {
            // An index of -1 ends the loop. Indices 0 and 1 fill their field, and any other index
            // stops decoding.
            int index = compositeDecoder.j(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                imageUrl = compositeDecoder.o(typeDescriptor, 0);
                // Bit 1 marks imageUrl and bit 2 marks sourceUrl. For example, both present gives
                // 3, and only imageUrl gives 1 with sourceUrl left null.
                mask |= 1;
            } else if (index == 1) {
                sourceUrl = compositeDecoder.o(typeDescriptor, 1);
                mask |= 2;
            } else {
                // After unknownField runs, the method returns null without building a
                // SearchImageDto.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        compositeDecoder.a(typeDescriptor);
        return new SearchImageDto(mask, imageUrl, sourceUrl);
    }

    @Override // unnamed.GeneratedSerializer2
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer2
    public final void serialize(ValueEncoder2 output, Object obj) {
        SearchImageDto searchImageDto = (SearchImageDto) obj;
        // getClass throws NullPointerException at once if the value is null.
        searchImageDto.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = output.beginStructure(typeDescriptor);
        // Writes both fields every time, index 0 before index 1.
        compositeEncoder.x(typeDescriptor, 0, searchImageDto.imageUrl);
        compositeEncoder.x(typeDescriptor, 1, searchImageDto.sourceUrl);
        compositeEncoder.a(typeDescriptor);
    }
}
