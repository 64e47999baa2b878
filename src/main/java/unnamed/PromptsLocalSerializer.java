/*
 * Serializer for PromptsLocal, which has six elements: a long id, title and text strings, a
 * questions list, and two nullable strings for the icon and the image. Decoding loops over the
 * indices the decoder reports, stores each value and sets the matching bit in seenMask, then
 * passes the mask and the values to the PromptsLocal constructor. Encoding writes all six elements
 * in index order, including null ones. The questions serializer is taken from PromptsLocal's lazy
 * holder at slot 3, which matches its element index.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PromptsLocalSerializer implements GeneratedSerializer {

   public static final PromptsLocalSerializer INSTANCE = new PromptsLocalSerializer();

   private static final TypeDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The array order follows the descriptor indices. Slot 3 is resolved from the lazy holder on
      // each call, and both nullable strings are wrapped by toSafeSource.
      Lazy[] lazySerializers = PromptsLocal.lazySerializers;
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(), EntityMappers.toSafeSource(StringSerializer.INSTANCE), EntityMappers.toSafeSource(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      // Each element index sets one bit: 1 id, 2 title, 4 text, 8 questions, 16 icon, 32 image. A
      // record read without an image yields 31.
      int seenMask = 0;
      boolean reading = true;
      // The primitive id needs a starting value in case the element never appears; the mask tells
      // the constructor whether it was read.
      long id = 0L;
      TypeDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PromptsLocal.lazySerializers;
      String title = null;
      String text = null;
      String promptIcon = null;
      List questions = null;
      String promptImage = null;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.decodeLongElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            title = input.decodeStringElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            text = input.decodeStringElement(serialDescriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            // The list read so far is passed in so a repeated element can be merged into it.
            questions = (List)input.decodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), questions);
            seenMask |= 8;
            break;
         case 4:
            promptIcon = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, promptIcon);
            seenMask |= 16;
            break;
         case 5:
            promptImage = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, promptImage);
            seenMask |= 32;
            break;
         default:
            // Indices outside 0..5 go to throwUnknownField, and no object is built.
            ExceptionThrowers.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDescriptor);
      return new PromptsLocal(seenMask, id, title, text, questions, promptIcon, promptImage);
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      PromptsLocal prompt = (PromptsLocal)value;
      TypeDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PromptsLocal.lazySerializers;
      output.encodeLongElement(serialDescriptor, 0, prompt.id);
      output.encodeStringElement(serialDescriptor, 1, prompt.title);
      output.encodeStringElement(serialDescriptor, 2, prompt.text);
      // The icon and the image are written even when null, because none of the descriptor's
      // elements is flagged optional.
      output.encodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), prompt.questions);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, prompt.promptIcon);
      output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, prompt.promptImage);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The descriptor declares six elements, each added with the optional flag false.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsLocal", INSTANCE, 6);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("text", false);
      serialDescriptor.addElement("questions", false);
      serialDescriptor.addElement("prompticon", false);
      serialDescriptor.addElement("promptImage", false);
      descriptor = serialDescriptor;
   }
}
