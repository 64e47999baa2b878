/*
 * Encodes and decodes ChatRemoteMessageDto as a structure of ten nullable elements. The static
 * descriptor fixes each element's name and index, and childSerializers, deserialize and serialize
 * must use the same index for each field. Decoding takes elements in whatever order the decoder
 * reports them. It records each index it reads as a bit in a mask and passes the mask to the DTO
 * constructor. Encoding writes a field only when it is non-null or when the encoder asks for
 * default values.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class ChatRemoteMessageSerializer implements GeneratedSerializer2 {
   public static final ChatRemoteMessageSerializer INSTANCE = new ChatRemoteMessageSerializer();
   /**
    * Built once in the static block and shared by serialize, deserialize and getDescriptor.
    */
   private static final TypeDescriptor descriptor;

   public ChatRemoteMessageSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ChatRemoteMessageDto.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One serializer per element in descriptor order, each passed through
      // EntityMappers.toSafeSource. Slots 0-3, 6, 8 and 9 are strings, slot 4 is the DTO's lazily
      // created attachments serializer, slot 5 is the rich blocks list and slot 7 is a boolean.
      return new KSerializer[]{EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource((KSerializer)childSerializers[4].getValue()), EntityMappers.toSafeSource(RichBlocksSerializer.listSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(BooleanSerializers.booleanSerializer), EntityMappers.toSafeSource(stringSerializer), EntityMappers.toSafeSource(stringSerializer)};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = ChatRemoteMessageSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ChatRemoteMessageDto.childSerializers;
      String status = null;
      String hiddenReason = null;
      boolean decoding = true;
      Boolean isHidden = null;
      // Bit i is set once element i has been read. For example, a payload holding only role and
      // status gives 2 | 512 = 514.
      int mask = 0;
      String persistentId = null;
      String role = null;
      String content = null;
      String reasoningContent = null;
      List attachments = null;
      List richBlocks = null;
      String createdAt = null;

      while(decoding) {
         // Each field's current value goes back in as the previous value, so a key that appears
         // twice is decoded again from what was already read.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // -1 marks the end of the structure; continue re-tests the loop flag, which is now false.
         case -1:
            decoding = false;
            continue;
         case 0:
            persistentId = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, persistentId);
            mask |= 1;
            break;
         case 1:
            role = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, role);
            mask |= 2;
            break;
         case 2:
            content = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, content);
            mask |= 4;
            break;
         case 3:
            reasoningContent = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, reasoningContent);
            mask |= 8;
            break;
         case 4:
            attachments = (List)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), attachments);
            mask |= 16;
            break;
         case 5:
            richBlocks = (List)composite.decodeNullableSerializableElement(descriptor, 5, RichBlocksSerializer.listSerializer, richBlocks);
            mask |= 32;
            break;
         case 6:
            createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, createdAt);
            mask |= 64;
            break;
         case 7:
            isHidden = (Boolean)composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializers.booleanSerializer, isHidden);
            mask |= 128;
            break;
         case 8:
            hiddenReason = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, hiddenReason);
            mask |= 256;
            break;
         case 9:
            status = (String)composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, status);
            mask |= 512;
            break;
         // Any index outside 0-9 goes to ExceptionThrowers.throwUnknownField. The return null runs
         // only if that call returns normally.
         default:
            ExceptionThrowers.throwUnknownField(index);
            return null;
         }
      }

      // Closes the structure opened by beginStructure, and only after every element has been read.
      composite.endStructure(descriptor);
      // Fields missing from the input stay null and keep their mask bits clear. The mask is passed
      // as the constructor's first argument.
      return new ChatRemoteMessageDto(mask, persistentId, role, content, reasoningContent, attachments, richBlocks, createdAt, isHidden, hiddenReason, status);
   }

   @Override
   public final void serialize(ValueEncoder2 encoder, Object value) {
      // The value must be a ChatRemoteMessageDto; anything else throws ClassCastException here.
      ChatRemoteMessageDto message = (ChatRemoteMessageDto)value;
      TypeDescriptor descriptor = ChatRemoteMessageSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = ChatRemoteMessageDto.childSerializers;
      // The same rule applies to every field below. When the encoder does not ask for defaults, an
      // all-null message is encoded as an empty structure.
      if (composite.shouldEncodeElementDefault(descriptor) || message.persistentId != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message.persistentId);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.role != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message.role);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.content != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message.content);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.reasoningContent != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, message.reasoningContent);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.attachments != null) {
         // Uses the same lazily created slot-4 serializer as deserialize, so attachments
         // round-trip in one format.
         composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), message.attachments);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.richBlocks != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, RichBlocksSerializer.listSerializer, message.richBlocks);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.createdAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, message.createdAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.isHidden != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, BooleanSerializers.booleanSerializer, message.isHidden);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.hiddenReason != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, message.hiddenReason);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || message.status != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, message.status);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The order of addElement calls defines indexes 0-9 used throughout the class; inserting or
      // reordering an element shifts every index after it. Each element is added with true, which
      // matches decoding, where any element may be absent.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.ChatRemoteMessageDto", INSTANCE, 10);
      generatedDescriptor.addElement("persistentId", true);
      generatedDescriptor.addElement("role", true);
      generatedDescriptor.addElement("content", true);
      generatedDescriptor.addElement("reasoningContent", true);
      generatedDescriptor.addElement("attachments", true);
      generatedDescriptor.addElement("richBlocks", true);
      generatedDescriptor.addElement("createdAt", true);
      generatedDescriptor.addElement("isHidden", true);
      generatedDescriptor.addElement("hiddenReason", true);
      generatedDescriptor.addElement("status", true);
      descriptor = generatedDescriptor;
   }
}
