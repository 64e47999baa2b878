/*
 * Declares the write side of a format-independent serializer. It encodes primitive, string, enum,
 * null and inline values. beginStructure and beginCollection open a CompositeEncoder for nested
 * content. encodeSerializableValue hands a value to a SerializationStrategy.
 */
package unnamed;

public abstract interface Encoder {
   public void encodeBoolean(boolean value);

   public void encodeByte(byte value);

   public void encodeChar(char value);

   /**
    * collectionSize is the number of elements, given before any of them is written.
    */
   public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize);

   public CompositeEncoder beginStructure(SerialDescriptor descriptor);

   public void encodeDouble(double value);

   public abstract void encodeEnum(SerialDescriptor enumDescriptor, int index);

   public abstract void encodeFloat(float value);

   public Encoder encodeInline(SerialDescriptor descriptor);

   public abstract void encodeInt(int value);

   public abstract void encodeLong(long value);

   public void encodeNull();

   public void encodeSerializableValue(SerializationStrategy serializer, Object value);

   public abstract void encodeShort(short value);

   public abstract void encodeString(String value);

   public abstract SerializersModule getSerializersModule();
}
