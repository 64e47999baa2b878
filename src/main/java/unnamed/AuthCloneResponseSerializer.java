/*
 * Converts AuthCloneResponse to and from a structured encoding with three string elements at
 * indexes 0 to 2. deserialize reads elements in whatever order the decoder yields them and records
 * which ones arrived in a bit mask handed to the AuthCloneResponse constructor. serialize always
 * writes all three, in index order.
 */
package unnamed;

public final class AuthCloneResponseSerializer implements ModelSerializer {
   /**
    * Declared before descriptor, so the static block below already sees a non-null INSTANCE when
    * it builds the descriptor.
    */
   public static final AuthCloneResponseSerializer INSTANCE = new AuthCloneResponseSerializer();

   private static final ModelDescriptor descriptor;

   static {
      // The builder is sized for three elements, matching the three addElement calls and the three
      // child serializers.
      ModelDescriptorBuilder builder = new ModelDescriptorBuilder("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.auth.AuthCloneResponse", INSTANCE, 3);
      builder.addElement("accessToken", false);
      builder.addElement("secondAccessToken", false);
      builder.addElement("secondRefreshToken", false);
      descriptor = builder;
   }

   @Override
   public final ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ModelDescriptor descriptor = AuthCloneResponseSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      // Bit i is set when element i is read, e.g. reading only elements 0 and 2 gives 1|4 = 5;
      // unread fields stay null.
      int seenMask = 0;
      boolean reading = true;
      String accessToken = null;
      String secondAccessToken = null;
      String secondRefreshToken = null;

      while(reading) {
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         // -1 from decodeElementIndex ends the structure.
         case -1:
            reading = false;
            break;
         case 0:
            accessToken = structure.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            secondAccessToken = structure.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            secondRefreshToken = structure.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         default:
            // throwUnknownField always throws UnknownFieldException, so the return is never
            // reached.
            ExceptionThrowers.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      return new AuthCloneResponse(seenMask, accessToken, secondAccessToken, secondRefreshToken);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      AuthCloneResponse response = (AuthCloneResponse) value;
      ModelDescriptor descriptor = AuthCloneResponseSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeStringElement(descriptor, 0, response.accessToken);
      structure.encodeStringElement(descriptor, 1, response.secondAccessToken);
      structure.encodeStringElement(descriptor, 2, response.secondRefreshToken);
      structure.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Slot order must match the element indexes; all three use the text serializer.
      ValueSerializer[] serializers = new ValueSerializer[3];
      TextSerializer textSerializer = TextSerializer.INSTANCE;
      serializers[0] = textSerializer;
      serializers[1] = textSerializer;
      serializers[2] = textSerializer;
      return serializers;
   }
}
