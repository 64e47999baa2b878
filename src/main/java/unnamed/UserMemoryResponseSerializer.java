/*
 * Serializer for UserMemoryResponse, a structure with the single element items at index 0. The
 * serializer for items is read from slot 0 of UserMemoryResponse.CHILD_SERIALIZERS each time it is
 * needed. deserialize loops over element indices until -1 and hands the mask and the list to the
 * constructor. serialize writes the list back through that same serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class UserMemoryResponseSerializer implements GeneratedSerializer2 {
    public static final UserMemoryResponseSerializer INSTANCE = new UserMemoryResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor declares one element, and false marks items as not optional.
        GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.memory.UserMemoryResponse", ((GeneratedSerializer2)INSTANCE), 1);
        builder.addElement("items", false);
        descriptor = builder;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // getValue on the Lazy in slot 0 yields the list serializer, the same one that deserialize
        // and serialize use.
        return new ValueSerializer[]{((ValueSerializer)UserMemoryResponse.CHILD_SERIALIZERS[0].getValue())};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        boolean reading = true;
        TypeDescriptor desc = UserMemoryResponseSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        Lazy[] serializers = UserMemoryResponse.CHILD_SERIALIZERS;
        int seenMask = 0;
        List items = null;
        while(reading) {
            int index = structure.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The previous items value is passed in so the decoder can merge a repeated
                    // items key; on the first read it is null.
                    items = (List)structure.decodeSerializableElement(desc, 0, ((ValueSerializer)serializers[0].getValue()), items);
                    // With one element, the mask is just set to 1; a response without items leaves
                    // the mask 0 and items null.
                    seenMask = 1;
                    break;
                }
                default: {
                    // An unexpected index goes to throwUnknownField, and the return ends the
                    // method if that call comes back.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
            }
        }

        structure.endStructure(desc);
        return new UserMemoryResponse(seenMask, items);
    }

    @Override
    public void serialize(ValueEncoder2 encoder, Object value) {
        UserMemoryResponse response = (UserMemoryResponse)value;
        TypeDescriptor desc = UserMemoryResponseSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(desc);
        structure.encodeSerializableElement(desc, 0, ((ValueSerializer)UserMemoryResponse.CHILD_SERIALIZERS[0].getValue()), response.items);
        structure.endStructure(desc);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return UserMemoryResponseSerializer.descriptor;
    }
}
