/*
 * Reads and writes ModelMeta as a structure of three elements: "generations_count" and "minLength"
 * as nullable ints and "model" as a nullable string. Every method shares the one descriptor built
 * in the static block, and its element order fixes indices 0, 1 and 2 in both directions. Decoding
 * gathers whichever elements arrive, plus a bit mask of them, for the ModelMeta constructor.
 * Encoding always writes generations_count but skips a null model or minLength unless the encoder
 * asks for defaults.
 */
package unnamed;

public final class MetaSerializer implements GeneratedSerializer2 {

    public static final MetaSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new MetaSerializer();
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.model.ServerErrorBody.Error.Meta",
                INSTANCE, 3);
        // generations_count alone is added with false. This matches serialize, which writes
        // element 0 unconditionally, even when it is null.
        serialDescriptor.addElement("generations_count", false);
        serialDescriptor.addElement("model", true);
        serialDescriptor.addElement("minLength", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                EntityMappers.toSafeSource(intSerializer),
                EntityMappers.toSafeSource(StringSerializer.INSTANCE),
                EntityMappers.toSafeSource(intSerializer)
        };
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final TypeDescriptor desc = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);
        String model = null;
        Integer generationsCount = null;
        Integer minLength = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            final int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Bits 0x1, 0x2 and 0x4 stand for indices 0, 1 and 2. For example,
                    // generations_count 3 and minLength 10 with no model end with mask 0x5 and
                    // become ModelMeta(5, 3, null, 10).
                    mask |= 0x1;
                    // Each element is decoded through the nullable path, so an explicit null is
                    // accepted as well as an absent key.
                    generationsCount = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, generationsCount);
                    break;
                case 1:
                    mask |= 0x2;
                    model = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, model);
                    break;
                case 2:
                    mask |= 0x4;
                    minLength = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, minLength);
                    break;
                default:
                    // An index other than -1, 0, 1 or 2 goes to throwUnknownField. The method then
                    // returns without calling endStructure.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // After the mask, the arguments follow index order, not the order in which the locals were
        // declared.
        return new ModelMeta(mask, generationsCount, model, minLength);
    }

    @Override
    public final void serialize(final ValueEncoder2 encoder, final Object value) {
        final ModelMeta meta = (ModelMeta) value;
        meta.getClass();
        TypeDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 0, intSerializer, meta.generationsCount);
        if (composite.shouldEncodeElementDefault(desc) || meta.model != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, meta.model);
        }
        if (composite.shouldEncodeElementDefault(desc) || meta.minLength != null) {
            composite.encodeNullableSerializableElement(desc, 2, intSerializer, meta.minLength);
        }
        composite.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
