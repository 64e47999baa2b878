/*
 * Serializer for a two-field record of an integer pid and a string uuid, with one descriptor
 * shared by both directions. Decoding takes elements in whatever order the decoder reports them,
 * records which ones arrived in a bitmask and hands that mask to the ProcessData constructor.
 * Encoding always writes pid first, then uuid.
 */
package unnamed;

public final class ProcessDataSerializer implements GeneratedSerializer2 {
    public static final ProcessDataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ProcessDataSerializer processDataSerializer = new ProcessDataSerializer();
        INSTANCE = processDataSerializer;
        // Two elements, neither marked optional; positions 0 and 1 are the indices used in
        // decoding and encoding.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", processDataSerializer, 2);
        generatedSerialDescriptor.addElement("pid", false);
        generatedSerialDescriptor.addElement("uuid", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder structure = valueDecoder.beginStructure(typeDescriptor);
        int pid = 0;
        boolean reading = true;
        int seenMask = 0;
        String uuid = null;
        while (reading) {
            int index = structure.decodeElementIndex(typeDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                pid = structure.decodeIntElement(typeDescriptor, 0);
                // Bit 1 marks pid as seen and bit 2 marks uuid, so a complete read gives mask 3.
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is reported as an unknown field.
                    ExceptionThrowers.throwUnknownField(index);
                    return null;
                }
                uuid = structure.decodeStringElement(typeDescriptor, 1);
                seenMask |= 2;
            }
        }
        structure.endStructure(typeDescriptor);
        // A field missing from the input keeps its default of 0 or null, and its bit stays clear
        // in the mask passed on.
        return new ProcessData(seenMask, pid, uuid);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 valueEncoder, Object obj) {
        ProcessData data = (ProcessData) obj;
        // getClass throws NullPointerException if the value is null.
        data.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structure = valueEncoder.beginStructure(typeDescriptor);
        structure.encodeIntAt(0, data.pid, typeDescriptor);
        structure.encodeStringAt(typeDescriptor, 1, data.uuid);
        structure.endStructure(typeDescriptor);
    }
}
