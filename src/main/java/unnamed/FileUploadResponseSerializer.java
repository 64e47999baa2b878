/*
 * Serializes and deserializes FileUploadResponse as a structure of two string elements, fileId at
 * index 0 and checksum at index 1. The descriptor is built once in the static initializer and
 * shared by every call. Deserialization accepts the elements in any order and records which ones
 * arrived in a bitmask. Serialization always writes both elements in index order.
 */
package unnamed;

public final class FileUploadResponseSerializer implements ModelSerializer {
    public static final FileUploadResponseSerializer INSTANCE = new FileUploadResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the addElement calls below must match the indices 0 and 1 used by
        // deserialize and serialize.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FileUploadResponse", INSTANCE, 2);
        generatedDescriptor.addElement("fileId", false);
        generatedDescriptor.addElement("checksum", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[2];
        // Both elements are strings, so the same string serializer fills both slots.
        serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = FileUploadResponseSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 marks that fileId was read and bit 2 marks checksum. For example, input with only
        // checksum yields 2, and the mask is passed to the FileUploadResponse constructor with
        // both values.
        int seenMask = 0;
        String fileId = null;
        String checksum = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            // The decoder returns -1 when no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fileId = structure.decodeString(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                checksum = structure.decodeString(descriptor, 1);
                seenMask |= 2;
            } else {
                // An unexpected index is reported, and null is returned without reaching
                // endStructure.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        // endStructure is called only after the loop has consumed every element.
        structure.endStructure(descriptor);
        return new FileUploadResponse(seenMask, fileId, checksum);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FileUploadResponse response = (FileUploadResponse) value;
        TypeDescriptor descriptor = FileUploadResponseSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeString(descriptor, 0, response.fileId);
        structure.encodeString(descriptor, 1, response.checksum);
        structure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
