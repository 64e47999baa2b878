package unnamed

/**
 * Encodes and decodes ContentAssistantContentResponse through the kotlinx.serialization structure
 * protocol over seven named elements. Decoding reads element indices until the decoder reports -1,
 * stores each value and sets one bit per index in a mask that is handed to the constructor as
 * seen. Encoding writes an element only when the encoder asks for defaults or the value differs
 * from its default. The element order in the descriptor, childSerializers, the decode branches and
 * the encode calls must agree index for index.
 */
object ContentAssistantContentResponseSerializer : GeneratedSerializer2<ContentAssistantContentResponse> {
  /**
   * The second argument of each addElement marks that element as optional, so input may omit it.
   */
  override val descriptor: SerialDescriptor2 = run {
    // Must equal the number of addElement calls below, or the descriptor's element indices will
    // not line up.
    val elementsCount = 7
      GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.assistants.ContentAssistantContentResponse", this, elementsCount)
        .apply {
         addElement("instructions", true)
         addElement("welcomeMessage", true)
         addElement("model", true)
         addElement("welcomeSuggestionsCollectionId", true)
         addElement("functionScopes", true)
         addElement("functionScopesPro", true)
         addElement("functionScopesMax", true)
        }
  }

  /**
   * Serializers listed by element index: index 0 is a plain string, 1 to 3 are nullable strings,
   * and 4 to 6 are taken from the response's lazily created serializers.
   */
  override fun childSerializers(): Array<KSerializer2<*>> {
    val lazySerializers = ContentAssistantContentResponse.lazyChildSerializers
    return arrayOf<KSerializer2<*>>(StringSerializer, ChatEntityMapper.nullable(StringSerializer), ChatEntityMapper.nullable(StringSerializer),
          ChatEntityMapper.nullable(StringSerializer), lazySerializers[4].value, lazySerializers[5].value, lazySerializers[6].value)
  }


  override fun deserialize(decoder: ValueDecoder): ContentAssistantContentResponse = run {
    val dd = decoder.beginStructure(descriptor)
    val lazySerializers = ContentAssistantContentResponse.lazyChildSerializers
    // Bit i is set once element i has been read. For example, input holding only instructions and
    // model gives 0b101, which is 5.
    var seenBits0 = 0
    var flag0: String? = null
    var flag1: String? = null
    var flag2: String? = null
    var flag3: String? = null
    var flag4: List<String>? = null
    var flag5: List<String>? = null
    var flag6: List<String>? = null
    var loop = true
    while (loop) {
      val index = dd.decodeElementIndex(descriptor)
      when(index) {
        -1 -> loop = false
        0 -> {
          flag0 = dd.decodeStringElement(descriptor, 0)
          seenBits0 = seenBits0 or 0b1
        }
        1 -> {
          // The value read so far is passed in as the previous value, so a repeated key is decoded
          // with the earlier value available to the serializer.
          flag1 = dd.decodeNullableSerializableElement(descriptor, 1, StringSerializer, flag1)
          seenBits0 = seenBits0 or 0b10
        }
        2 -> {
          flag2 = dd.decodeNullableSerializableElement(descriptor, 2, StringSerializer, flag2)
          seenBits0 = seenBits0 or 0b100
        }
        3 -> {
          flag3 = dd.decodeNullableSerializableElement(descriptor, 3, StringSerializer, flag3)
          seenBits0 = seenBits0 or 0b1000
        }
        4 -> {
          flag4 = dd.decodeSerializableElement(descriptor, 4, lazySerializers[4].value, flag4)
          seenBits0 = seenBits0 or 0b10000
        }
        5 -> {
          flag5 = dd.decodeSerializableElement(descriptor, 5, lazySerializers[5].value, flag5)
          seenBits0 = seenBits0 or 0b100000
        }
        6 -> {
          flag6 = dd.decodeSerializableElement(descriptor, 6, lazySerializers[6].value, flag6)
          seenBits0 = seenBits0 or 0b1000000
        }
        else -> ExceptionThrowers.throwUnknownField(index)
      }
    }
    // The structure is closed before the object is built, so the decoder finishes consuming this
    // value first.
    dd.endStructure(descriptor)
    // Elements missing from the input are passed as null, and the seen mask tells which ones were
    // actually present.
    ContentAssistantContentResponse(
      seen = seenBits0,
      instructions = flag0,
      welcomeMessage = flag1,
      model = flag2,
      welcomeSuggestionsCollectionId = flag3,
      functionScopes = flag4,
      functionScopesPro = flag5,
      functionScopesMax = flag6,
    )
  }
  override fun serialize(encoder: Encoder2, value: ContentAssistantContentResponse) = run {
    val de = encoder.beginStructure(descriptor)
    val lazySerializers = ContentAssistantContentResponse.lazyChildSerializers
    // Each element is skipped when it equals its default unless the encoder wants defaults
    // written. The defaults are an empty string for instructions, null for the three nullable
    // strings and an empty list for the scope lists. For example, a response with only model set
    // writes just element 2.
    if (de.shouldEncodeElementDefault(descriptor) || value.instructions != "") de.encodeStringElement(descriptor, 0, value.instructions)
    if (de.shouldEncodeElementDefault(descriptor) || value.welcomeMessage != null) de.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.welcomeMessage)
    if (de.shouldEncodeElementDefault(descriptor) || value.model != null) de.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.model)
    if (de.shouldEncodeElementDefault(descriptor) || value.welcomeSuggestionsCollectionId != null) de.encodeNullableSerializableElement(descriptor, 3,
          StringSerializer, value.welcomeSuggestionsCollectionId)
    if (de.shouldEncodeElementDefault(descriptor) || value.functionScopes != emptyList<String>()) de.encodeSerializableElement(descriptor, 4, lazySerializers[4].value,
          value.functionScopes)
    if (de.shouldEncodeElementDefault(descriptor) || value.functionScopesPro != emptyList<String>()) de.encodeSerializableElement(descriptor, 5, lazySerializers[5].value,
          value.functionScopesPro)
    if (de.shouldEncodeElementDefault(descriptor) || value.functionScopesMax != emptyList<String>()) de.encodeSerializableElement(descriptor, 6, lazySerializers[6].value,
          value.functionScopesMax)
    // Closes the structure opened above; each beginStructure needs this matching call.
    de.endStructure(descriptor)
  }
}
