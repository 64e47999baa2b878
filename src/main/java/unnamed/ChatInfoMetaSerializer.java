/*
 * Converts CustomAssistantPayload to and from a structured encoding with two nullable elements: an
 * AssistantDraft at index 0 and a TitledText at index 1. serialize may leave an element out.
 * deserialize then keeps that element null, with its bit clear in the mask passed to the
 * CustomAssistantPayload constructor.
 */
package unnamed;

public final class ChatInfoMetaSerializer implements ModelSerializer {
   public static final ChatInfoMetaSerializer INSTANCE = new ChatInfoMetaSerializer();

   private static final ModelDescriptor descriptor;

   static {
      ModelDescriptorBuilder builder = new ModelDescriptorBuilder("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatInfoMeta", INSTANCE, 2);
      builder.addElement("customAssistantConfig", true);
      builder.addElement("imageTrendConfig", true);
      descriptor = builder;
   }

   @Override
   public final ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ModelDescriptor descriptor = ChatInfoMetaSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      // Bit 1 marks element 0 and bit 2 marks element 1, e.g. input holding only imageTrendConfig
      // gives mask 2 and a null customAssistantConfig.
      int seenMask = 0;
      boolean reading = true;
      AssistantDraft customAssistantConfig = null;
      TitledText imageTrendConfig = null;

      while(reading) {
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            switch(index) {
            case 0:
               // The current value is passed back in, so if an index repeats, the decoder receives
               // what was read before.
               customAssistantConfig = (AssistantDraft)structure.decodeNullableElement(descriptor, 0, AssistantDraftSerializer.INSTANCE, customAssistantConfig);
               seenMask |= 1;
               break;
            case 1:
               imageTrendConfig = (TitledText)structure.decodeNullableElement(descriptor, 1, TitledTextSerializer.INSTANCE, imageTrendConfig);
               seenMask |= 2;
               break;
            default:
               // Throws UnknownFieldException for any index other than 0, 1 or -1.
               ExceptionThrowers.throwUnknownField(index);
               return null;
            }
         } else {
            reading = false;
         }
      }

      structure.endStructure(descriptor);
      return new CustomAssistantPayload(seenMask, customAssistantConfig, imageTrendConfig);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      CustomAssistantPayload payload = (CustomAssistantPayload) value;
      TitledText imageTrendConfig = payload.imageTrendConfig;
      AssistantDraft customAssistantConfig = payload.customAssistantConfig;
      ModelDescriptor descriptor = ChatInfoMetaSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      // A null element is written only when the encoder asks for defaults; otherwise it is
      // omitted. A non-null value is always written.
      if (structure.shouldEncodeDefaults(descriptor) || customAssistantConfig != null) {
         structure.encodeNullableElement(descriptor, 0, AssistantDraftSerializer.INSTANCE, customAssistantConfig);
      }

      if (structure.shouldEncodeDefaults(descriptor) || imageTrendConfig != null) {
         structure.encodeNullableElement(descriptor, 1, TitledTextSerializer.INSTANCE, imageTrendConfig);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Wrapped as nullable to match decodeNullableElement and encodeNullableElement, in index
      // order.
      return new ValueSerializer[]{Serializers.nullable(AssistantDraftSerializer.INSTANCE), Serializers.nullable(TitledTextSerializer.INSTANCE)};
   }
}
