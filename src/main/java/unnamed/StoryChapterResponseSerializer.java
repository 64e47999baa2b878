/*
 * Converts StoryChapterResponse to and from a structured encoding with four elements in fixed
 * order: name, image, imageFileId and text. The descriptor built in the static block fixes those
 * indices, childSerializers lists element serializers in the same order, and deserialize and
 * serialize both use indices 0 to 3, so all four places must change together. image and
 * imageFileId go through the nullable string serializer, while name and text are plain strings.
 */
package unnamed;

public final class StoryChapterResponseSerializer implements GeneratedSerializer2 {
   /**
    * Must stay declared before the static block: the descriptor captures INSTANCE, which would
    * still be null if it were initialized later.
    */
   public static final StoryChapterResponseSerializer INSTANCE = new StoryChapterResponseSerializer();
   private static final TypeDescriptor descriptor;

   static {
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.StoryChapterResponse", INSTANCE, 4);
      generated.addElement("name", false);
      generated.addElement("image", false);
      generated.addElement("imageFileId", false);
      generated.addElement("text", false);
      descriptor = generated;
   }

   @Override
   public Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = StoryChapterResponseSerializer.descriptor;
      StructureDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // One bit per decoded element, 1, 2, 4 and 8 for indices 0 to 3; input with only name and
      // text gives 1 | 8 = 9, and the mask goes to the constructor along with the values.
      int mask = 0;
      String name = null;
      String image = null;
      String imageFileId = null;
      String text = null;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop; the other indices are handled in whatever order they arrive.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any other index returns null after the unknown-field call.
                        ExceptionThrowers.throwUnknownField(index);
                        return null;
                     } else {
                        text = composite.decodeStringElement(descriptor, 3);
                        mask |= 8;
                     }
                  } else {
                     imageFileId = (String)composite.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, imageFileId);
                     mask |= 4;
                  }
               } else {
                  image = (String)composite.decodeNullableSerializableElement(descriptor, 1, TextSerializer.INSTANCE, image);
                  mask |= 2;
               }
            } else {
               name = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new StoryChapterResponse(mask, name, image, imageFileId, text);
   }

   @Override
   public TypeSerializer[] childSerializers() {
      TextSerializer serializer = TextSerializer.INSTANCE;
      return new TypeSerializer[]{serializer, SerializerUtils.nullable(serializer), SerializerUtils.nullable(serializer), serializer};
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder2 encoder, Object value) {
      StoryChapterResponse response = (StoryChapterResponse)value;
      TypeDescriptor descriptor = StoryChapterResponseSerializer.descriptor;
      StructureEncoder composite = encoder.beginStructure(descriptor);
      // Each element is written unconditionally in index order, the nullable ones even when null.
      composite.encodeStringElement(descriptor, 0, response.name);
      TextSerializer serializer = TextSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 1, serializer, response.image);
      composite.encodeNullableSerializableElement(descriptor, 2, serializer, response.imageFileId);
      composite.encodeStringElement(descriptor, 3, response.text);
      composite.endStructure(descriptor);
   }
}
