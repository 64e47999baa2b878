/*
 * Decoder contract for reading single values. It covers primitives and strings, a not-null marker,
 * inline values and serializable values read through a deserializer. Structures are opened with
 * beginStructure, which returns a CompositeDecoder.
 */
package unnamed;

public interface ValueDecoder {
    byte decodeByte();

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    CompositeDecoder beginStructure(TypeDescriptor descriptor);

    Object decodeSerializableValue(KSerializer deserializer);

    boolean decodeNotNullMark();

    char decodeChar();

    int decodeInt();

    ValueDecoder decodeInline(TypeDescriptor descriptor);

    String decodeString();

    int decodeElementIndex(TypeDescriptor descriptor);

    long decodeLong();

    boolean decodeBoolean();
}
