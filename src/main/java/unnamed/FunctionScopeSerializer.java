/*
 * kotlinx.serialization serializer for FunctionScope, a structure with two elements: a scope
 * string at index 0 and a nullable JsonFields config at index 1. Decoding accepts elements in
 * whatever order the decoder reports them. It records each index it reads as a bit in a mask,
 * which the FunctionScope constructor receives along with the values. Encoding always writes
 * scope, and writes config only when it is non-null or the output asks for defaults.
 */
package unnamed;

public final class FunctionScopeSerializer implements GeneratedSerializer {

   public static final FunctionScopeSerializer INSTANCE = new FunctionScopeSerializer();

   private static final TypeDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indices; config's serializer is wrapped by
      // toSafeSource for the nullable element.
      return new KSerializer[]{StringSerializer.INSTANCE, EntityMappers.toSafeSource(JsonFieldsSerializer.instance)};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      // Bit 1 marks scope as read and bit 2 marks config. Input holding only scope gives a mask of
      // 1, which tells the constructor that config was absent.
      int seenMask = 0;
      boolean reading = true;
      TypeDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String scope = null;
      JsonFields config = null;
      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // -1 is the decoder's end-of-structure signal. Any index other than 0 or 1 goes to
         // throwUnknownField, and no object is built.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ExceptionThrowers.throwUnknownField(index);
                  return null;
               }

               // The previous config is passed back in so a repeated element can be merged into
               // it.
               config = (JsonFields)input.decodeNullableSerializableElement(serialDescriptor, 1, JsonFieldsSerializer.instance, config);
               seenMask |= 2;
               continue;
            }

            scope = input.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      return new FunctionScope(seenMask, scope, config);
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      FunctionScope functionScope = (FunctionScope)value;
      TypeDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      String scope = functionScope.scope;
      JsonFields config = functionScope.config;
      output.encodeStringElement(serialDescriptor, 0, scope);
      // The optional config is written when defaults are encoded or when it is set.
      if (output.shouldEncodeDefaults(serialDescriptor) || config != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, JsonFieldsSerializer.instance, config);
      }
      output.endStructure(serialDescriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The descriptor declares two elements, with only config flagged optional by its true
      // argument.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopesByPremiumStatus.FunctionScopes.FunctionScope", INSTANCE, 2);
      serialDescriptor.addElement("scope", false);
      serialDescriptor.addElement("config", true);
      descriptor = serialDescriptor;
   }
}
