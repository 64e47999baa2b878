/*
 * Converts TaskResultResponse to and from a structured encoding as a six-element record. The
 * static block builds one shared instance and a descriptor whose element order fixes each field's
 * index. childSerializers lists the element serializers in that same order, and deserialize and
 * serialize address elements by those indices. Decoding accepts elements in whatever order the
 * decoder yields them and records in a bit mask which ones appeared. Encoding always writes status
 * and created_at, and writes the other four only under the condition checked for each.
 */
package unnamed;

public final class TaskResultResponseSerializer implements GeneratedSerializer {
   public static final TaskResultResponseSerializer instance;
   private static final SerialDescriptor descriptor;

   static {
      final TaskResultResponseSerializer serializer = new TaskResultResponseSerializer();
      instance = serializer;
      // The serializer is created first because the descriptor takes it as an argument. The count
      // 6 must match the number of addElement calls below.
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.TaskResultResponse", serializer, 6);
      // The second argument marks an element as optional. Status and created_at are required, and
      // the other four may be absent.
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("created_at", false);
      serialDescriptor.addElement("x_available_credits", true);
      serialDescriptor.addElement("meta", true);
      serialDescriptor.addElement("error", true);
      serialDescriptor.addElement("delay_ms", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      final LongSerializer longSerializer = LongSerializer.INSTANCE;
      // The four optional elements get nullable wrappers, so a null value can be read or written.
      final KSerializer creditsSerializer = BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE);
      final KSerializer metaSerializer = BuiltinSerializersKt.getNullable(SerializableHolderSerializer.INSTANCE);
      final KSerializer errorSerializer = BuiltinSerializersKt.getNullable((KSerializer)ErrorSerializer.INSTANCE);
      final KSerializer delaySerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, longSerializer, creditsSerializer, metaSerializer, errorSerializer, delaySerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      final SerialDescriptor serialDescriptor = descriptor;
      final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Integer availableCredits = null;
      // Each decoded element sets its bit: status 1, created_at 2, x_available_credits 4, meta 8,
      // error 16, delay_ms 32. Input holding only status, created_at and delay_ms ends with mask
      // 35, which is passed to the TaskResultResponse constructor.
      int mask = 0;
      SerializableHolder meta = null;
      TaskErrorResponse error = null;
      long createdAt = 0L;
      Long delayMs = null;
      String status = null;
      boolean decoding = true;

      while(decoding) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 signals that the decoder has no more elements, which ends the loop.
         case -1:
            decoding = false;
            break;
         case 0:
            status = composite.decodeStringElement(serialDescriptor, 0);
            mask |= 1;
            break;
         case 1:
            createdAt = composite.decodeLongElement(serialDescriptor, 1);
            mask |= 2;
            break;
         case 2:
            // The value held so far is passed in as the previous value for this element.
            availableCredits = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, availableCredits);
            mask |= 4;
            break;
         case 3:
            meta = (SerializableHolder)composite.decodeNullableSerializableElement(serialDescriptor, 3, SerializableHolderSerializer.INSTANCE, meta);
            mask |= 8;
            break;
         case 4:
            error = (TaskErrorResponse)composite.decodeNullableSerializableElement(serialDescriptor, 4, ErrorSerializer.INSTANCE, error);
            mask |= 16;
            break;
         case 5:
            delayMs = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, delayMs);
            mask |= 32;
            break;
         default:
            // Any index outside 0 to 5 goes to throwUnknownField, and null is returned without
            // ending the structure.
            ExceptionThrowers.throwUnknownField(index);
            return null;
         }
      }

      // endStructure closes the composite opened by beginStructure and must come after the last
      // element.
      composite.endStructure(serialDescriptor);
      return new TaskResultResponse(mask, status, createdAt, availableCredits, meta, error, delayMs);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      final TaskResultResponse response = (TaskResultResponse)value;
      final SerialDescriptor serialDescriptor = descriptor;
      final CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Required elements are written unconditionally, using the same indices the descriptor
      // assigned.
      composite.encodeStringElement(serialDescriptor, 0, response.status);
      composite.encodeLongElement(serialDescriptor, 1, response.createdAt);
      // Optional elements are written when defaults are encoded or the value is present
      if (composite.g(serialDescriptor) || response.availableCredits != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, response.availableCredits);
      }

      if (composite.g(serialDescriptor) || response.meta != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, SerializableHolderSerializer.INSTANCE, response.meta);
      }

      if (composite.g(serialDescriptor) || response.error != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, ErrorSerializer.INSTANCE, response.error);
      }

      if (composite.g(serialDescriptor) || response.delayMs != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, response.delayMs);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
