/*
 * Reads and writes a ContentAiModelsCollection as a structure with one optional element, items,
 * using the serializer at index 0 of the class's serializers array in both directions. Decoding
 * loops over element indices until -1 and marks a seen items element in bit 0 of a mask, which
 * goes to the constructor together with the list. Encoding leaves items out when it equals an
 * empty list, unless the format asks for default values to be written.
 */
package unnamed

object ContentAiModelsCollectionSerializer : GeneratedSerializer<ContentAiModelsCollection> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.aimodels.ContentAiModelsCollection", this, 1).apply {
        addElement("items", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(ContentAiModelsCollection.serializers[0].value as KSerializer<*>)
  }

  override fun deserialize(decoder: Decoder): ContentAiModelsCollection {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val serializers = ContentAiModelsCollection.serializers
    var shouldContinue = true
    var fieldCount = 0
    var item0: List<*>? = null

    while (shouldContinue) {
      val index = input.decodeElementIndex(descriptor)
      // Any index other than -1 or 0 goes to SerializationErrors.unknownField.
      when (index) {
        -1 -> shouldContinue = false
        0 -> {
          item0 = input.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<*>, item0) as List<*>?
          fieldCount = fieldCount or 0x1
        }
        else -> SerializationErrors.unknownField(index)
      }
    }

    input.endStructure(descriptor)
    return ContentAiModelsCollection(fieldCount, item0)
  }

  override fun serialize(encoder: Encoder, value: ContentAiModelsCollection) {
    val items = value.items
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val serializers = ContentAiModelsCollection.serializers
    if (output.shouldEncodeElementDefault(descriptor) || items != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Any?>, items)
    }
    output.endStructure(descriptor)
  }
}
