/*
 * Converts AssistantsCategoryLocal to and from a structured encoding with three elements in a
 * fixed order: an int id, a string name and a prompts list. The static initializer registers the
 * element names at indices 0, 1 and 2. The switch cases in deserialize, the element indices in
 * serialize and the array order in childSerializers all rely on that numbering. The prompts
 * serializer is fetched lazily from slot 2 of the class's $childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class AssistantsCategoryLocalSerializer implements GeneratedSerializer2 {
    public static final AssistantsCategoryLocalSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = AssistantsCategoryLocal.$childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is given this instance, so the singleton must exist before the descriptor
        // is built.
        AssistantsCategoryLocalSerializer assistantsCategoryLocalSerializer = new AssistantsCategoryLocalSerializer();
        INSTANCE = assistantsCategoryLocalSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsCategoryLocal", assistantsCategoryLocalSerializer, 3);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("name", false);
        generatedSerialDescriptor.addElement("prompts", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = AssistantsCategoryLocalSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = AssistantsCategoryLocal.$childSerializers;
        boolean reading = true;
        int mask = 0;
        int id = 0;
        String name = null;
        List prompts = null;
        // Elements may arrive in any order; the loop runs until decodeElementIndex reports -1.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(descriptor, 0);
                    // Each field read sets its own bit in mask: id 1, name 2, prompts 4. Reading
                    // only id and prompts gives 5, which the constructor receives along with the
                    // values.
                    mask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // A repeated prompts element gets the earlier list passed in as the previous
                    // value.
                    prompts = (List) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), prompts);
                    mask |= 4;
                    break;
                default:
                    // An index outside 0 to 2 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AssistantsCategoryLocal(mask, id, name, prompts);
    }

    @Override
    public void serialize(ValueEncoder2 encoder, Object value) {
        AssistantsCategoryLocal assistantsCategoryLocal = (AssistantsCategoryLocal) value;
        TypeDescriptor descriptor = AssistantsCategoryLocalSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = AssistantsCategoryLocal.$childSerializers;
        // All three elements are written every time, in index order, with no defaults skipped.
        beginStructure.encodeIntElement(0, assistantsCategoryLocal.id, descriptor);
        beginStructure.encodeStringElement(descriptor, 1, assistantsCategoryLocal.name);
        beginStructure.encodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), assistantsCategoryLocal.prompts);
        beginStructure.endStructure(descriptor);
    }
}
