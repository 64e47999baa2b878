/*
 * Serializes a TimeValue as a structure of three longs: ms, us and seconds. The static descriptor
 * declares ms required and the other two optional. Deserialization accepts the elements in any
 * order and records in a bitmask which ones arrived. Serialization always writes ms and writes the
 * other two only when needed.
 */
package unnamed;

public final class TimeSerializer implements GeneratedSerializer2 {
    public static final TimeSerializer instance = new TimeSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional, so only ms is required.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.google.firebase.sessions.Time", instance, 3);
        generatedSerialDescriptor.addElement("ms", false);
        generatedSerialDescriptor.addElement("us", true);
        generatedSerialDescriptor.addElement("seconds", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(typeDescriptor);
        // Missing elements stay 0. The mask i tells TimeValue which ones were actually read: bit 1
        // for ms, 2 for us, 4 for seconds.
        long jDecodeLongElement = 0;
        long jDecodeLongElement2 = 0;
        long jDecodeLongElement3 = 0;
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(typeDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                jDecodeLongElement2 = compositeDecoderBeginStructure.decodeLongElement(typeDescriptor, 1);
                i |= 2;
            } else {
                // Any index above 2 is an unknown field and throws.
                if (iDecodeElementIndex != 2) {
                    ExceptionThrowers.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(typeDescriptor, 2);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(typeDescriptor);
        return new TimeValue(i, jDecodeLongElement, jDecodeLongElement2, jDecodeLongElement3);
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        TimeValue timeValue = (TimeValue) obj;
        timeValue.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structureEncoderBeginStructure = encoder.beginStructure(typeDescriptor);
        // Note that seconds goes into j2 and us into j3.
        long j = timeValue.ms;
        long j2 = timeValue.seconds;
        long j3 = timeValue.us;
        structureEncoderBeginStructure.encodeLongElement(typeDescriptor, 0, j);
        // Derived fields are written only when they differ from the value implied by ms
        if (structureEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || j3 != j * 1000) {
            // Also written whenever shouldEncodeElementDefault returns true. For example, ms 1500
            // with us 1500000 and seconds 1 writes only ms, while seconds 2 would also be written.
            structureEncoderBeginStructure.encodeLongElement(typeDescriptor, 1, j3);
        }
        // Integer division truncates, so ms 1999 implies seconds 1 and a stored 1 is omitted.
        if (structureEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || j2 != j / 1000) {
            structureEncoderBeginStructure.encodeLongElement(typeDescriptor, 2, j2);
        }
        // Closes the structure opened above; it must follow the last element write.
        structureEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
