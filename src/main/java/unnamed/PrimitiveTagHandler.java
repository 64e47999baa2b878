/*
 * Tag handler for input that holds a single primitive. It registers only the tag "primitive",
 * returns the stored type for that tag, and reports element index 0 for any descriptor.
 */
package unnamed;

public final class PrimitiveTagHandler extends BaseTagHandler {
    public final SerializableEnvelope primitiveType;

    public PrimitiveTagHandler(Json json, SerializableEnvelope serializableEnvelope, String str) {
        super(json, str);
        json.getClass();
        serializableEnvelope.getClass();
        this.primitiveType = serializableEnvelope;
        this.tags.add("primitive");
    }

    @Override
    public final SerializableEnvelope getTypeForTag(String str) {
        str.getClass();
        // Matching uses ==, so the argument must be the same string instance as this literal, such
        // as the tag added in the constructor; an equal string built at runtime does not match.
        if (str == "primitive") {
            return this.primitiveType;
        }
        // Any other tag goes to the failure helper and no type is returned.
        CoroutineErrors.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final SerializableEnvelope getPrimitiveType() {
        return this.primitiveType;
    }

    @Override
    public final int decodeElementIndex(TypeDescriptor typeDescriptor) {
        typeDescriptor.getClass();
        return 0;
    }
}
