/*
 * Serializer for DeepSearchRichBlock with six optional fields: id, type, taskId, title, status and
 * result. The descriptor is built once at class load and shared by deserialize, serialize and
 * getDescriptor. The first five fields use StringSerializer and result uses
 * DeepSearchResultSerializer, each passed through EntityMappers.toSafeSource in childSerializers.
 */
package unnamed;

public final class DeepSearchRichBlockSerializer implements GeneratedSerializer2 {
   public static final DeepSearchRichBlockSerializer INSTANCE = new DeepSearchRichBlockSerializer();
   private static final TypeDescriptor descriptor;

   static {
      GeneratedSerialDescriptor serialDescriptor;
      (serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.DeepSearchRichBlock", INSTANCE, 6)).addElement("id", true);
      // The order of addElement calls fixes indices 0 to 5, which deserialize and serialize use.
      // The true flag marks each element as optional.
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("taskId", true);
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("status", true);
      serialDescriptor.addElement("result", true);
      descriptor = (TypeDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(DeepSearchResultSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Each field read sets one bit: id 1, type 2, taskId 4, title 8, status 16, result 32. For
      // example, input with only id and status gives 17, which is passed to the constructor with
      // the values.
      int seenMask = 0;
      String id = null;
      String type = null;
      String taskId = null;
      String title = null;
      String status = null;
      DeepSearchResult result = null;

      while(reading) {
         int index = composite.j(desc);
         switch (index) {
            // Index -1 ends the read loop; indices 0 to 5 fill fields, and a field that appears
            // twice keeps the later value.
            case -1:
               reading = false;
               break;
            case 0:
               id = (String)composite.y(desc, 0, StringSerializer.INSTANCE, id);
               seenMask |= 1;
               break;
            case 1:
               type = (String)composite.y(desc, 1, StringSerializer.INSTANCE, type);
               seenMask |= 2;
               break;
            case 2:
               taskId = (String)composite.y(desc, 2, StringSerializer.INSTANCE, taskId);
               seenMask |= 4;
               break;
            case 3:
               title = (String)composite.y(desc, 3, StringSerializer.INSTANCE, title);
               seenMask |= 8;
               break;
            case 4:
               status = (String)composite.y(desc, 4, StringSerializer.INSTANCE, status);
               seenMask |= 16;
               break;
            case 5:
               result = (DeepSearchResult)composite.y(desc, 5, DeepSearchResultSerializer.INSTANCE, result);
               seenMask |= 32;
               break;
            default:
               // Any other index goes to ExceptionThrowers.throwUnknownField; null is returned
               // only if that call returns.
               ExceptionThrowers.throwUnknownField(index);
               return null;
         }
      }

      composite.a(desc);
      return new DeepSearchRichBlock(seenMask, id, type, taskId, title, status, result);
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      DeepSearchRichBlock block = (DeepSearchRichBlock)value;
      block.getClass();
      DeepSearchResult result = block.result;
      String status = block.status;
      String title = block.title;
      String taskId = block.taskId;
      String type = block.type;
      String id = block.id;
      TypeDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A field is written when it is non-null or when composite.g(desc) returns true; otherwise
      // null fields are left out of the output.
      if (composite.g(desc) || id != null) {
         composite.A(desc, 0, StringSerializer.INSTANCE, id);
      }

      if (composite.g(desc) || type != null) {
         composite.A(desc, 1, StringSerializer.INSTANCE, type);
      }

      if (composite.g(desc) || taskId != null) {
         composite.A(desc, 2, StringSerializer.INSTANCE, taskId);
      }

      if (composite.g(desc) || title != null) {
         composite.A(desc, 3, StringSerializer.INSTANCE, title);
      }

      if (composite.g(desc) || status != null) {
         composite.A(desc, 4, StringSerializer.INSTANCE, status);
      }

      if (composite.g(desc) || result != null) {
         composite.A(desc, 5, DeepSearchResultSerializer.INSTANCE, result);
      }

      composite.a(desc);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
