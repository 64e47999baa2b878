/*
 * Converts DeepSearchRun values to and from a structure named deep_search_run with three optional,
 * nullable strings: runId, taskId and title at indexes 0, 1 and 2. The static block creates the
 * single INSTANCE and its descriptor together. deserialize collects whichever elements appear and
 * tracks each index it reads as a bit in a mask, which the constructor receives. serialize leaves
 * out null fields unless the encoder asks for defaults to be encoded.
 */
package unnamed;

public final class DeepSearchRunSerializer implements GeneratedSerializer2 {
   public static final DeepSearchRunSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      DeepSearchRunSerializer serializer = new DeepSearchRunSerializer();
      INSTANCE = serializer;
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("deep_search_run", serializer, 3);
      // true marks each element as optional, so input may omit any of the three keys.
      serialDescriptor.addElement("runId", true);
      serialDescriptor.addElement("taskId", true);
      serialDescriptor.addElement("title", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each element gets its own string serializer wrapped by EntityMappers.toSafeSource, in the
      // same order as the element indexes.
      return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      // Bits 1, 2 and 4 record runId, taskId and title. For example, input holding only runId and
      // title gives mask 5, and taskId stays null.
      int mask = 0;
      String runId = null;
      String taskId = null;
      String title = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            int updatedMask;
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     ExceptionThrowers.throwUnknownField(index);
                     return null;
                  }

                  // The current title is passed in as the previous value and replaced by the
                  // decoded result, so a repeated key leaves the last decoded value.
                  title = (String)composite.decodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                  updatedMask = mask | 4;
               } else {
                  taskId = (String)composite.decodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE, taskId);
                  updatedMask = mask | 2;
               }
            } else {
               runId = (String)composite.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, runId);
               updatedMask = mask | 1;
            }

            mask = updatedMask;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      return new DeepSearchRun(mask, runId, taskId, title);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      DeepSearchRun run = (DeepSearchRun)value;
      // getClass throws NullPointerException for a null value before the structure is begun.
      run.getClass();
      TypeDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String title = run.title;
      String taskId = run.taskId;
      String runId = run.runId;
      // A null field is written only when shouldEncodeElementDefault returns true. A non-null
      // field is written in every case.
      if (composite.shouldEncodeElementDefault(descriptor) || runId != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, runId);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || taskId != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, taskId);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || title != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
      }

      composite.endStructure(descriptor);
   }
}
