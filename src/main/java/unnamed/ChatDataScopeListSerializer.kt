/*
 * Converts ChatDataScopeList to and from a two-element structure named "scope" and
 * "x_available_credits". Decoding reads elements in whatever order the decoder reports them and
 * records each one seen in a bit mask. That mask goes to the ChatDataScopeList constructor
 * together with the values. Encoding writes each element only when the format asks for defaults or
 * the value differs from its default. The init block must set the descriptor first, since both
 * directions read it.
 */
package unnamed

object ChatDataScopeListSerializer : GeneratedSerializer2 {
    override val descriptor: TypeDescriptor

    /**
     * Array order matches element indices: 0 is the list serializer cached on ChatDataScopeList, 1
     * is IntSerializer passed through EntityMappers.toSafeSource.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ChatDataScopeList.cachedSerializers[0].value,
            EntityMappers.toSafeSource(IntSerializer)
        )
    }

    override fun deserialize(decoder: ValueDecoder): ChatDataScopeList? {
        val descriptor: TypeDescriptor = this.descriptor
        val compositeDecoder: StructureDecoder = decoder.beginStructure(descriptor)
        val cachedSerializers = ChatDataScopeList.cachedSerializers
        var scope: Any? = null
        var credits: Any? = null
        // bit 0: scope read, bit 1: credits read
        var seenMask = 0
        while (true) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            // An index of -1 marks the end of the structure and stops the loop.
            if (index == -1) break
            when (index) {
                0 -> {
                    // The previous scope is passed back in, so a repeated key is handed to the
                    // decoder together with what was already read.
                    scope = compositeDecoder.decodeSerializableElement(descriptor, 0, cachedSerializers[0].value, scope)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    credits = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, credits)
                    seenMask = seenMask or 0x2
                }
                else -> {
                    // The return below runs only if throwUnknownField returns instead of throwing.
                    ExceptionThrowers.throwUnknownField(index)
                    return null
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input holding only "x_available_credits": 5 gives seenMask 2, a null scope
        // and credits 5.
        return ChatDataScopeList(seenMask, scope as List<*>?, credits as Int?)
    }

    override fun serialize(encoder: ValueEncoder2, value: Any?) {
        val data = value as ChatDataScopeList
        val credits = data.credits
        val scope = data.scope
        val descriptor: TypeDescriptor = this.descriptor
        val compositeEncoder: StructureEncoder = encoder.beginStructure(descriptor)
        val cachedSerializers = ChatDataScopeList.cachedSerializers
        // scope is skipped while it still holds its default empty list
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || scope != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, cachedSerializers[0].value, scope)
        }
        // The default for credits is null, so null credits are left out unless defaults are
        // forced.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || credits != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, credits)
        }
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The true flag on each element marks it as optional, so either key may be absent from the
        // input.
        val serialDescriptor = GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ChatDataScopeList", this, 2)
        serialDescriptor.addElement("scope", true)
        serialDescriptor.addElement("x_available_credits", true)
        descriptor = serialDescriptor
    }
}
