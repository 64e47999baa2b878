/*
 * Converts AssistantTaskResultMetaAnnotation values to and from a structure with two required
 * string elements: pattern at index 0 and text at index 1. The static block creates the single
 * INSTANCE and its descriptor, and every method works against that one descriptor. deserialize
 * accepts the elements in whatever order the decoder yields them. It records each index it reads
 * as a bit in a mask, which goes to the constructor with the values. serialize writes both
 * elements in index order with no conditions.
 */
package unnamed;

public final class AssistantTaskResultMetaSerializer implements GeneratedSerializer2 {
   public static final AssistantTaskResultMetaSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      AssistantTaskResultMetaSerializer serializer = new AssistantTaskResultMetaSerializer();
      INSTANCE = serializer;
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.AssistantTaskResultMetaAnnotation", serializer, 2);
      // The false flag marks each element as not optional, so both keys are expected in the input.
      serialDescriptor.addElement("pattern", false);
      serialDescriptor.addElement("text", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The same string serializer serves both elements, and the array order matches element
      // indexes 0 and 1.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      // Bit 1 means pattern was read and bit 2 means text was read. For example, input holding
      // only text gives mask 2, and pattern stays null.
      int mask = 0;
      String pattern = null;
      String text = null;

      while(reading != 0) {
         // decodeElementIndex returns -1 at the end of the structure, which ends the loop.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            int updatedMask;
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 is reported as an unknown field.
                  ExceptionThrowers.throwUnknownField(index);
                  return null;
               }

               text = composite.decodeStringElement(descriptor, 1);
               updatedMask = mask | 2;
            } else {
               pattern = composite.decodeStringElement(descriptor, 0);
               updatedMask = mask | 1;
            }

            mask = updatedMask;
         } else {
            reading = 0;
         }
      }

      // endStructure runs only after the loop has consumed every element.
      composite.endStructure(descriptor);
      return new AssistantTaskResultMetaAnnotation(mask, pattern, text);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      AssistantTaskResultMetaAnnotation annotation = (AssistantTaskResultMetaAnnotation)value;
      // getClass throws NullPointerException for a null value before anything is encoded.
      annotation.getClass();
      TypeDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, annotation.pattern);
      composite.encodeStringElement(descriptor, 1, annotation.text);
      composite.endStructure(descriptor);
   }
}
