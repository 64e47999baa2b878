/*
 * Reads and writes FollowUpQuestionsResponse as a one-element structure holding the list
 * "questions". The list serializer comes from the lazily resolved
 * FollowUpQuestionsResponse.childSerializers[0]. a(), deserialize and serialize all take it from
 * there, so all three use the same one. deserialize loops over indices from the decoder until -1,
 * then builds the response from the presence flag and the list. serialize writes the list at index
 * 0 and closes the structure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class FollowUpQuestionsResponseSerializer implements GeneratedSerializer {

   public static final FollowUpQuestionsResponseSerializer INSTANCE = new FollowUpQuestionsResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] a() {
      return new KSerializer[]{(KSerializer) FollowUpQuestionsResponse.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FollowUpQuestionsResponseSerializer.descriptor;
      CompositeDecoder input = decoder.c(descriptor);
      Lazy[] childSerializers = FollowUpQuestionsResponse.childSerializers;
      boolean reading = true;
      int seen = 0;
      List questions = null;

      while (reading) {
         int index = input.j(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The previous list is passed back in, so a repeated index 0 hands the decoder the
               // value read so far.
               questions = (List) input.s(descriptor, 0, (KSerializer) childSerializers[0].getValue(), questions);
               // With a single element the mask is either 0 or 1, so plain assignment is enough.
               seen = 1;
               break;
            default:
               ExceptionThrowers.throwUnknownField(index);
               return null;
         }
      }

      input.a(descriptor);
      return new FollowUpQuestionsResponse(seen, questions);
   }

   @Override
   public final SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FollowUpQuestionsResponse response = (FollowUpQuestionsResponse) value;
      SerialDescriptor descriptor = FollowUpQuestionsResponseSerializer.descriptor;
      CompositeEncoder output = encoder.c(descriptor);
      output.q(descriptor, 0, (KSerializer) FollowUpQuestionsResponse.childSerializers[0].getValue(), response.questions);
      output.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FollowUpQuestionsResponse", INSTANCE, 1);
      generated.addElement("questions", false);
      descriptor = generated;
   }
}
