/*
 * Serializer for JSON element values. It decodes by reading a whole element through the JSON view
 * of the decoder, and encodes by choosing a serializer for the element's concrete type.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final BuiltSerialDescriptor DESCRIPTOR = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SealedKind.INSTANCE, new TypeDescriptor[0], new KoinModules(6));

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        return FlowUtils2.asJsonDecoder(valueDecoder).decodeJsonElement();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
        SerializableEnvelope serializableEnvelope = (SerializableEnvelope) obj;
        // getClass() makes a null value fail with NullPointerException before anything is encoded.
        serializableEnvelope.getClass();
        FlowUtils2.asJsonEncoder(valueEncoder2);
        // Label2, JsonObjectWrapper and JsonArrayWrapper each go to their own serializer. Any
        // other type reaches Unreachable.noWhenBranchMatched instead.
        if (serializableEnvelope instanceof Label2) {
            valueEncoder2.encodeSerializableValue(Label2Serializer.INSTANCE, serializableEnvelope);
        } else if (serializableEnvelope instanceof JsonObjectWrapper) {
            valueEncoder2.encodeSerializableValue(JsonObjectWrapperSerializer.INSTANCE, serializableEnvelope);
        } else if (serializableEnvelope instanceof JsonArrayWrapper) {
            valueEncoder2.encodeSerializableValue(WrappedListSerializer.instance, serializableEnvelope);
        } else {
            Unreachable.noWhenBranchMatched();
        }
    }
}
