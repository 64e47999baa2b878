/*
 * Serializes and deserializes ContentAssistantsCollectionResponse as a two-element structure: a
 * string systemName at index 0 and an items list at index 1. The single INSTANCE and its
 * descriptor are built once at class load. Decoding loops over element indices until the decoder
 * reports the end, tracking which fields arrived in a bit mask that is handed to the response
 * constructor. Encoding writes both fields in index order. The list's element serializer comes
 * lazily from the response class's $childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ContentAssistantsCollectionResponseSerializer implements GeneratedSerializer {
   public static final ContentAssistantsCollectionResponseSerializer INSTANCE;
   private static final TypeDescriptor descriptor;


   static {
      ContentAssistantsCollectionResponseSerializer serializer = new ContentAssistantsCollectionResponseSerializer();
      INSTANCE = serializer;
      // The final argument declares two elements, matching the two addElement calls below; false
      // marks each as not optional.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.assistants.ContentAssistantsCollectionResponse", serializer, 2);
      serialDescriptor.addElement("systemName", false);
      serialDescriptor.addElement("items", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ContentAssistantsCollectionResponse.$childSerializers;
      // Order must match the element indices: the string serializer for index 0 and the lazily
      // resolved list serializer for index 1.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ContentAssistantsCollectionResponse.$childSerializers;
      int running = 1;
      int seenMask = 0;
      String systemName = null;
      List items = null;

      while(running != 0) {
         // Elements may arrive in any order; -1 signals that the structure has no more elements.
         int index = composite.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 is rejected.
                  ExceptionThrowers.throwUnknownField(index);
                  return null;
               }

               // The previously decoded list is passed back in as the old value, so a repeated
               // items key goes through the serializer again with that value.
               items = (List)composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer)childSerializers[1].getValue(), items);
               // Bit 0 records systemName and bit 1 records items; if both arrive, the mask is 3,
               // and if only items arrives, it is 2.
               seenMask |= 2;
            } else {
               systemName = composite.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            running = 0;
         }
      }

      // endStructure must follow the loop so the decoder can close the structure before the object
      // is built.
      composite.endStructure(serialDescriptor);
      return new ContentAssistantsCollectionResponse(systemName, seenMask, items);
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      ContentAssistantsCollectionResponse response = (ContentAssistantsCollectionResponse)value;
      // Calling getClass forces a NullPointerException here if value is null, before anything is
      // written.
      response.getClass();
      TypeDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ContentAssistantsCollectionResponse.$childSerializers;
      composite.encodeStringElement(serialDescriptor, 0, response.systemName);
      composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer)childSerializers[1].getValue(), response.items);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
