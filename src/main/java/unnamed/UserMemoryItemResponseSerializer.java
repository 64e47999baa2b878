/*
 * Serializes UserMemoryItemResponse as four elements in fixed order: key and value as strings,
 * then createdAt and updatedAt as nullable strings. The static initializer builds the singleton
 * and the descriptor that both directions share. childSerializers lists the element serializers in
 * the same index order. deserialize records each field it sees as a bit in a mask that goes to the
 * constructor, and serialize writes all four fields in index order.
 */
package unnamed;

public final class UserMemoryItemResponseSerializer implements GeneratedSerializer2 {
    public static final UserMemoryItemResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        UserMemoryItemResponseSerializer userMemoryItemResponseSerializer = new UserMemoryItemResponseSerializer();
        INSTANCE = userMemoryItemResponseSerializer;
        // The descriptor gets the singleton itself and a count of 4, matching the four addElement
        // calls, each passed false.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.memory.UserMemoryItemResponse", userMemoryItemResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The toSafeSource wrappers on indices 2 and 3 match the nullable encoding in serialize
        // and the nullable decoding in deserialize.
        return new ElementSerializer[]{stringSerializer, stringSerializer, EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = UserMemoryItemResponseSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        Object obj = null;
        boolean z = true;
        Object obj2 = null;
        Object obj3 = null;
        String str = null;
        int i = 0;
        // Loops until decodeElementIndex returns -1, so elements may arrive in any order. Each
        // element sets its bit: key 1, value 2, createdAt 4, updatedAt 8. Input holding only key
        // and value gives a mask of 3.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // The current value is passed in as the previous one, so a
                                // repeated field is decoded again with it.
                                obj = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, obj);
                                i |= 8;
                            } else {
                                // An index outside 0 to 3 is handed to throwUnknownField.
                                ExceptionThrowers.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, obj2);
                            i |= 4;
                        }
                    } else {
                        str = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    }
                } else {
                    obj3 = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure comes after the loop, once the decoder has reported the end.
        beginStructure.endStructure(descriptor);
        // Fields that never arrived stay null here, and the mask tells the constructor which
        // fields were present.
        return new UserMemoryItemResponse(i, (String) obj3, str, (String) obj2, (String) obj);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        UserMemoryItemResponse userMemoryItemResponse = (UserMemoryItemResponse) value;
        // A null value throws NullPointerException before any encoding starts.
        userMemoryItemResponse.getClass();
        TypeDescriptor descriptor = UserMemoryItemResponseSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, userMemoryItemResponse.key);
        beginStructure.encodeStringElement(descriptor, 1, userMemoryItemResponse.value);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Only createdAt and updatedAt may be null; key and value go through encodeStringElement.
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, userMemoryItemResponse.createdAt);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, userMemoryItemResponse.updatedAt);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
