/*
 * Serializes and deserializes SectionResponse with two optional elements: systemName at index 0 as
 * a string and items at index 1. Items goes through a lazily resolved serializer from
 * SectionResponse.childSerializers. Decoding records each element it reads in a bit mask handed to
 * the constructor. Encoding skips an element equal to its default unless the format asks for
 * defaults.
 */
package unnamed

object SectionResponseSerializer : GeneratedSerializer2<SectionResponse> {
    /**
     * Order matches element indices: the string serializer, then the resolved serializer for
     * items.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SectionResponse.childSerializers
        return arrayOf<KSerializer<*>>(StringSerializer.INSTANCE, lazySerializers[1].value as KSerializer<*>)
    }

    override fun deserialize(decoder: ValueDecoder): SectionResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val inputComposite = decoder.beginStructure(descriptor)
        val lazySerializers = SectionResponse.childSerializers
        var readMore: Boolean = true
        // Bit 1 marks systemName and bit 2 marks items. A payload with only items gives 2, and the
        // unread field stays null.
        var seenMask: Int = 0
        var systemName: String? = null
        var items: List<*>? = null

        while (readMore) {
            val i: Int = inputComposite.decodeElementIndex(descriptor)
            // −1 means no more elements; any index besides 0 and 1 throws through
            // throwUnknownField.
            if (i == -1) {
                readMore = false
                continue
            } else if (i != 0) {
                if (i == 1) {
                    // The earlier items value is passed as the previous value in case the element
                    // appears again.
                    items = inputComposite.decodeSerializableElement(
                        descriptor,
                        1,
                        lazySerializers[1].value as KSerializer<*>,
                        items
                    ) as List<*>?
                    seenMask = seenMask or 2
                } else {
                    ExceptionThrowers.throwUnknownField(i)
                }
            } else {
                systemName = inputComposite.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            }
        }
        inputComposite.endStructure(descriptor)
        return SectionResponse(systemName, seenMask, items)
    }

    public override fun serialize(encoder: ValueEncoder2, value: SectionResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = SectionResponse.childSerializers
        // Writes systemName only if the format encodes defaults or the name is non-empty.
        if (output.shouldEncodeElementDefault(descriptor) || value.systemName != "") {
            output.encodeStringElement(descriptor, 0, value.systemName)
        }
        // Items are written unless equal to an empty list, or when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor) || value.items != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<*>, value.items)
        }
        output.endStructure(descriptor)
    }

    public override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor: GeneratedDescriptor = GeneratedDescriptor(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.assistants.AssistantsDiscoverResponse.SectionResponse",
            this,
            2
        )
        // Both elements are flagged optional, so input missing either still decodes.
        generatedDescriptor.addElement("systemName", true)
        generatedDescriptor.addElement("items", true)
        this.descriptor = generatedDescriptor
    }
}
