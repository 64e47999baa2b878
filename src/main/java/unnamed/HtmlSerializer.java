/*
 * Serializes an HtmlPart as a structure of two string elements, file_id then url, under the serial
 * name html. The descriptor is built once in the static block and shared by encoding and decoding.
 * Element indices 0 and 1 must line up across the addElement order, childSerializers, the decode
 * switch and the encode calls.
 */
package unnamed;

public final class HtmlSerializer implements GeneratedSerializer2
{
    public static final HtmlSerializer INSTANCE = new HtmlSerializer();
    private static final TypeDescriptor descriptor;
    
    static {
        // The 2 is the element count and matches the two addElement calls; the false flags mark
        // neither element as optional.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("html", INSTANCE, 2);
        serialDescriptor.addElement("file_id", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // One string serializer per element, in the same order as the descriptor.
        return new KSerializer[] { instance, instance };
    }
    
    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        final TypeDescriptor descriptor = HtmlSerializer.descriptor;
        final CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        boolean decoding = true;
        // Each decoded element sets its own bit, bit 0 for file_id and bit 1 for url, so a mask of
        // 0x3 means both were read; the mask goes into HtmlPart along with the values.
        int mask = 0;
        String fileId = null;
        String url = null;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // A -1 index means the decoder has no more elements; any field never seen stays
                // null.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    fileId = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    url = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                default: {
                    // Any other index is reported as an unknown field, and decoding stops.
                    SerializationHelpers.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new HtmlPart(mask, fileId, url);
    }
    
    @Override
    public final void serialize(final ValueEncoder2 valueEncoder2, final Object o) {
        final HtmlPart value = (HtmlPart)o;
        value.getClass();
        final TypeDescriptor descriptor = HtmlSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor);
        // Elements are written in descriptor order, file_id at index 0 and url at index 1.
        beginStructure.encodeStringElement(descriptor, 0, value.fileId);
        beginStructure.encodeStringElement(descriptor, 1, value.url);
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return HtmlSerializer.descriptor;
    }
}
