/*
 * Reads and writes UnknownRichBlock as a structure of two nullable strings, id at index 0 and type
 * at index 1, through a descriptor built once in init. deserialize loops over element indices
 * until -1 and then fills in defaults for missing fields. serialize skips fields that hold their
 * default unless the encoder asks for defaults.
 */
package unnamed

/**
 * Serializer for [UnknownRichBlock] with the optional string elements "id" and "type".
 * "type" is written only when it differs from "unknown", unless defaults are encoded.
 */
object UnknownRichBlockSerializer : GeneratedAdapter {
    /**
     * Shared by deserialize, serialize and shape; built in init with exactly two elements.
     */
    private val descriptor: StructureShape

    init {
        val generated = GeneratedStructureShape(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.UnknownRichBlock",
            this,
            2
        )
        generated.addElement("id", true)
        generated.addElement("type", true)
        descriptor = generated
    }

    override fun childAdapters(): Array<ValueAdapter> {
        val string = StringAdapter
        // The order matches the element indices, and both slots use a nullable StringAdapter.
        return arrayOf(Adapters.nullable(string), Adapters.nullable(string))
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        val structure = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 1 marks that "id" was read and bit 2 marks "type", so an absent field can be told
        // from an explicit null.
        var seenFlags = 0
        var id: String? = null
        var type: String? = null
        while (reading) {
            // An index other than -1, 0 or 1 is reported through SerialErrors.unknownElement, and
            // the whole read yields null.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // If the same key appears again, it is decoded again and the last value wins.
                    id = structure.decodeNullableElement(descriptor, 0, StringAdapter, id) as String?
                    seenFlags = seenFlags or 1
                }
                1 -> {
                    type = structure.decodeNullableElement(descriptor, 1, StringAdapter, type) as String?
                    seenFlags = seenFlags or 2
                }
                else -> {
                    SerialErrors.unknownElement(index)
                    return null
                }
            }
        }
        structure.endStructure(descriptor)
        // A missing type or an explicit null type becomes unknown, while a missing id stays null.
        // For example, {"id":"a","type":null} gives id a and type unknown.
        return UnknownRichBlock(
            id = if ((seenFlags and 1) != 0) id else null,
            type = if ((seenFlags and 2) != 0 && type != null) type else "unknown"
        )
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        val block = value as UnknownRichBlock
        val type = block.blockType
        val id = block.id
        val structure = encoder.beginStructure(descriptor)
        // id is skipped when it is null, unless the encoder asks for defaults.
        if (structure.shouldEncodeDefaults(descriptor) || id != null) {
            structure.encodeNullableElement(descriptor, 0, StringAdapter, id)
        }
        if (structure.shouldEncodeDefaults(descriptor) || type != "unknown") {
            structure.encodeNullableElement(descriptor, 1, StringAdapter, type)
        }
        structure.endStructure(descriptor)
    }

    override fun shape(): StructureShape = descriptor
}
