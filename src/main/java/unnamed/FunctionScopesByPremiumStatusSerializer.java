/*
 * kotlinx.serialization serializer for FirebaseScopeList, described as an eight-element structure.
 * deserialize accepts elements in whatever order the decoder reports them and records each index
 * seen in a bit mask that goes to the FirebaseScopeList constructor. serialize always writes
 * elements 0 to 5 and writes elements 6 and 7 only when they are non-null or the encoder asks for
 * defaults. childSerializers, deserialize and serialize all take per-element serializers from the
 * shared FirebaseScopeList.childSerializers lazy array, indexed by element number.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class FunctionScopesByPremiumStatusSerializer implements GeneratedSerializer2 {
    /**
     * Must stay declared above the static block, because static initializers run in textual order
     * and the block passes INSTANCE into the descriptor.
     */
    public static final FunctionScopesByPremiumStatusSerializer INSTANCE = new FunctionScopesByPremiumStatusSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element indices follow the order of the addElement calls below, so limits is index 0 and
        // function_scopes_ai_lens is index 7, matching the count of 8.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopesByPremiumStatus.FunctionScopes", INSTANCE, 8);
        generatedSerialDescriptor.addElement("limits", false);
        generatedSerialDescriptor.addElement("counter", false);
        generatedSerialDescriptor.addElement("function_scopes_tti", false);
        generatedSerialDescriptor.addElement("function_scopes_chat", false);
        generatedSerialDescriptor.addElement("function_scopes_assistants", false);
        generatedSerialDescriptor.addElement("function_scopes_deepsearch", false);
        // The second argument is true only for these last two elements, which are the ones
        // serialize leaves out when they are null and defaults are not requested.
        generatedSerialDescriptor.addElement("function_scopes_docmaster", true);
        generatedSerialDescriptor.addElement("function_scopes_ai_lens", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Elements 0, 1, 6 and 7 are wrapped by EntityMappers.toSafeSource, the same four that
        // deserialize and serialize handle as nullable; limits uses LimitsSerializer directly
        // rather than lazyArr[0].
        Lazy[] lazyArr = FirebaseScopeList.childSerializers;
        return new KSerializer[]{EntityMappers.toSafeSource(LimitsSerializer.INSTANCE), EntityMappers.toSafeSource((KSerializer) lazyArr[1].getValue()), (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue(), (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), EntityMappers.toSafeSource((KSerializer) lazyArr[6].getValue()), EntityMappers.toSafeSource((KSerializer) lazyArr[7].getValue())};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = FirebaseScopeList.childSerializers;
        boolean reading = true;
        List aiLens = null;
        Limits limits = null;
        List counter = null;
        List tti = null;
        List chat = null;
        List assistants = null;
        List deepsearch = null;
        List docmaster = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (reading) {
            // A result of -1 ends the loop, so elements may arrive in any order; a repeated index
            // decodes again with the earlier value passed as the previous value and overwrites it.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // A null value read here still sets bit 1, so the mask tells a present null
                    // apart from an absent field.
                    limits = (Limits) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LimitsSerializer.INSTANCE, limits);
                    readMask |= 1;
                    continue;
                case 1:
                    counter = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), counter);
                    readMask |= 2;
                    continue;
                case 2:
                    // Elements 2 to 5 use the non-nullable decode, matching the serializers
                    // childSerializers returns unwrapped for them.
                    tti = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), tti);
                    readMask |= 4;
                    continue;
                case 3:
                    chat = (List) compositeDecoder.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), chat);
                    readMask |= 8;
                    continue;
                case 4:
                    assistants = (List) compositeDecoder.decodeSerializableElement(descriptor2, 4, (KSerializer) lazyArr[4].getValue(), assistants);
                    readMask |= 16;
                    continue;
                case 5:
                    deepsearch = (List) compositeDecoder.decodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), deepsearch);
                    readMask |= 32;
                    continue;
                case 6:
                    docmaster = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, (KSerializer) lazyArr[6].getValue(), docmaster);
                    readMask |= 64;
                    continue;
                case 7:
                    aiLens = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), aiLens);
                    readMask |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 goes to ExceptionThrowers.throwUnknownField.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Example: input holding limits, counter and the four required lists but neither optional
        // element gives readMask 63, leaving docmaster and aiLens null; with all eight present it
        // is 255.
        return new FirebaseScopeList(readMask, limits, counter, tti, chat, assistants, deepsearch, docmaster, aiLens);
    }

    @Override
    public void serialize(ValueEncoder2 encoder, Object obj) {
        FirebaseScopeList value = (FirebaseScopeList) obj;
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = FirebaseScopeList.childSerializers;
        LimitsSerializer limitsSerializer = LimitsSerializer.INSTANCE;
        Limits limits = value.limits;
        List aiLens = value.functionScopesAiLens;
        List docmaster = value.functionScopesDocmaster;
        // Elements 0 to 5 are written unconditionally, with 0 and 1 going through the nullable
        // encoder call.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, limitsSerializer, limits);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), value.counter);
        compositeEncoder.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), value.functionScopesTti);
        compositeEncoder.encodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), value.functionScopesChat);
        compositeEncoder.encodeSerializableElement(descriptor2, 4, (KSerializer) lazyArr[4].getValue(), value.functionScopesAssistants);
        compositeEncoder.encodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), value.functionScopesDeepsearch);
        // When shouldEncodeElementDefault returns false, a null docmaster is left out entirely, so
        // a later deserialize sees no index 6 and leaves bit 64 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || docmaster != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, (KSerializer) lazyArr[6].getValue(), docmaster);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || aiLens != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), aiLens);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
