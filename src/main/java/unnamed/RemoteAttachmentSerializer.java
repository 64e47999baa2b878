/*
 * kotlinx.serialization serializer for RemoteAttachment with three optional elements:
 * fileCustomName, fileId and meta. Decoding reads elements in whatever order the decoder reports
 * them and records the ones it sees in a bitmask. The mask is passed to the RemoteAttachment
 * constructor along with the values. Encoding writes an element only if it is non-null or the
 * format asks for defaults. The singleton and its descriptor are built once, in static
 * initialization.
 */
package unnamed;

public final class RemoteAttachmentSerializer implements GeneratedSerializer2 {
   public static final RemoteAttachmentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RemoteAttachmentSerializer serializer = new RemoteAttachmentSerializer();
      INSTANCE = serializer;
      // The order in which elements are added fixes indices 0, 1 and 2, which deserialize,
      // serialize and childSerializers all rely on. The true flag marks each element as optional.
      GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteAttachment", serializer, 3);
      generatedDescriptor.addElement("fileCustomName", true);
      generatedDescriptor.addElement("fileId", true);
      generatedDescriptor.addElement("meta", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer a = StringSerializer.INSTANCE;
      // The order must match the descriptor indices: two string slots, then meta.
      return new KSerializer[]{SerializationHelper.toSafeSource(a), SerializationHelper.toSafeSource(a), SerializationHelper.toSafeSource(FileMetaSerializer.INSTANCE)};
   }

   @Override
   public RemoteAttachment deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = RemoteAttachmentSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 records fileCustomName, bit 2 fileId and bit 4 meta. Example: input that carries
      // only fileId ends with mask 2.
      byte mask = 0;
      String fileCustomName = null;
      String fileId = null;
      OptionalStringPayload meta = null;
      while (reading) {
         // An index of -1 ends the loop, and any index above 2 goes to throwUnknownField.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     ExceptionThrowers.throwUnknownField(index);
                     return null;
                  } else {
                     // The earlier value is passed in, so a repeated key decodes with the previous
                     // value available and simply sets the same bit again.
                     meta = (OptionalStringPayload)composite.decodeSerializableElement(descriptor, 2, SerializationHelper.toSafeSource(FileMetaSerializer.INSTANCE), meta);
                     mask = (byte)(mask | 4);
                  }
               } else {
                  fileId = (String)composite.decodeSerializableElement(descriptor, 1, SerializationHelper.toSafeSource(StringSerializer.INSTANCE), fileId);
                  mask = (byte)(mask | 2);
               }
            } else {
               fileCustomName = (String)composite.decodeSerializableElement(descriptor, 0, SerializationHelper.toSafeSource(StringSerializer.INSTANCE), fileCustomName);
               mask = (byte)(mask | 1);
            }
         } else {
            reading = false;
         }
      }

      // endStructure is called only after the decoder reports -1, closing the structure that
      // beginStructure opened.
      composite.endStructure(descriptor);
      return new RemoteAttachment(mask, fileCustomName, fileId, meta);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RemoteAttachment attachment = (RemoteAttachment)value;
      // Calling getClass throws on a null value before encoding starts.
      attachment.getClass();
      SerialDescriptor descriptor = RemoteAttachmentSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null element is skipped unless the format encodes defaults, in which case an explicit
      // null is written.
      if (composite.shouldEncodeElementDefault(descriptor) || attachment.fileCustomName != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, attachment.fileCustomName);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || attachment.fileId != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, attachment.fileId);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || attachment.meta != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, FileMetaSerializer.INSTANCE, attachment.meta);
      }

      composite.endStructure(descriptor);
   }
}
