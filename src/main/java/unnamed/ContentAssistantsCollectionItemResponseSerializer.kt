/*
 * Converts ContentAssistantsCollectionItemResponse to and from a structured encoding by hand, with
 * one indexed element per field. The descriptor fixes eight element names and their order, 0 to 7.
 * childSerializers, deserialize and serialize all rely on that same index order, so adding or
 * moving a field means changing all four places together. Decoding records which indices arrived
 * in a bit mask, which goes to the response constructor along with the values. Encoding always
 * writes the first three elements and may skip the other five when they hold their empty or null
 * value.
 */
package unnamed

object ContentAssistantsCollectionItemResponseSerializer : ModelSerializer {
    /**
     * The second addElement argument is false for id, sectionName and preview and true for the
     * other five, which are the same five that serialize may omit.
     */
    override val descriptor: TypeDescriptor = GeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.assistants.ContentAssistantsCollectionItemResponse", this, 8).apply {
        this.addElement("id", false)
        this.addElement("sectionName", false)
        this.addElement("preview", false)
        this.addElement("preview_dark", true)
        this.addElement("userpic", true)
        this.addElement("userpic_dark", true)
        this.addElement("isNew", true)
        this.addElement("subtitle", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringValueSerializer
        // These line up with the descriptor indices: six plain string serializers, then the
        // boolean and string serializers for isNew and subtitle passed through toSafeSource. Those
        // are the two elements that are decoded as nullable.
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, toSafeSource(BooleanValueSerializer), toSafeSource(stringSerializer))
    }

    override fun deserialize(decoder: ValueDecoder): Any {
        var boolean: String? = null
        var intValue: String? = null
        var onOff: String? = null
        var selector: String? = null
        var list: String? = null
        var index: String? = null
        var slotIds: Boolean? = null
        var next: String? = null

        val descriptor = this.descriptor
        val reader = decoder.beginStructure(descriptor)
        var tipText = true
        // Bit i is set when element i is read. For example, id, sectionName and preview alone give
        // 1 | 2 | 4 = 7, and all eight elements give 255.
        var decodeIfAbsent = 0

        while (tipText) {
            // -1 means there are no more elements; any other index outside 0 to 7 goes to
            // throwUnknownField.
            val elementIndex = reader.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> tipText = false
                else -> when (elementIndex) {
                    0 -> {
                        boolean = reader.decodeStringElement(descriptor, 0)
                        decodeIfAbsent = decodeIfAbsent or 1
                    }
                    1 -> {
                        intValue = reader.decodeStringElement(descriptor, 1)
                        decodeIfAbsent = decodeIfAbsent or 2
                    }
                    2 -> {
                        onOff = reader.decodeStringElement(descriptor, 2)
                        decodeIfAbsent = decodeIfAbsent or 4
                    }
                    3 -> {
                        selector = reader.decodeStringElement(descriptor, 3)
                        decodeIfAbsent = decodeIfAbsent or 8
                    }
                    4 -> {
                        list = reader.decodeStringElement(descriptor, 4)
                        decodeIfAbsent = decodeIfAbsent or 16
                    }
                    5 -> {
                        index = reader.decodeStringElement(descriptor, 5)
                        decodeIfAbsent = decodeIfAbsent or 32
                    }
                    6 -> {
                        // Unlike indices 0 to 5, isNew and subtitle can decode to null.
                        slotIds = reader.decodeNullableSerializableElement(descriptor, 6, BooleanValueSerializer, slotIds) as Boolean?
                        decodeIfAbsent = decodeIfAbsent or 64
                    }
                    7 -> {
                        next = reader.decodeNullableSerializableElement(descriptor, 7, StringValueSerializer, next) as String?
                        decodeIfAbsent = decodeIfAbsent or 128
                    }
                    else -> throwUnknownField(elementIndex)
                }
            }
        }
        reader.endStructure(descriptor)
        // The local names do not match the fields: boolean holds id, intValue holds sectionName,
        // onOff holds preview, selector holds preview_dark, list holds userpic, index holds
        // userpic_dark, slotIds holds isNew and next holds subtitle.
        return ContentAssistantsCollectionItemResponse(decodeIfAbsent, boolean, intValue, onOff, selector, list, index, slotIds, next)
    }

    override fun serialize(encoder: Encoder, obj: Any) {
        val serialDesc = obj as ContentAssistantsCollectionItemResponse
        val descriptor = this.descriptor
        val writer = encoder.beginStructure(descriptor)
        val subtitle = serialDesc.subtitle
        val isNew = serialDesc.isNew
        val userpicDark = serialDesc.userpicDark
        val userpic = serialDesc.userpic
        val previewDark = serialDesc.previewDark

        // The id element is written from folderId.
        writer.encodeStringElement(descriptor, 0, serialDesc.folderId)
        writer.encodeStringElement(descriptor, 1, serialDesc.sectionName)
        writer.encodeStringElement(descriptor, 2, serialDesc.preview)

        // Each optional element is written when the writer asks for defaults or when its value
        // differs from the empty string (or from null, for the last two). For example, a response
        // with only subtitle set among the optional fields writes elements 0, 1, 2 and 7.
        if (writer.shouldEncodeElementDefault(descriptor) || previewDark != "") {
            writer.encodeStringElement(descriptor, 3, previewDark)
        }
        if (writer.shouldEncodeElementDefault(descriptor) || userpic != "") {
            writer.encodeStringElement(descriptor, 4, userpic)
        }
        if (writer.shouldEncodeElementDefault(descriptor) || userpicDark != "") {
            writer.encodeStringElement(descriptor, 5, userpicDark)
        }
        if (writer.shouldEncodeElementDefault(descriptor) || isNew != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, BooleanValueSerializer, isNew)
        }
        if (writer.shouldEncodeElementDefault(descriptor) || subtitle != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, StringValueSerializer, subtitle)
        }
        writer.endStructure(descriptor)
    }
}
