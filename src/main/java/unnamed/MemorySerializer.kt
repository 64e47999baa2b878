/*
 * Reads and writes MemoryInfo under the serial name memory, with three optional elements:
 * info_message, category and items_count. childSerializers, deserialize and serialize all address
 * these elements by index 0, 1 and 2, so the descriptor order and those indices must stay aligned.
 * The category serializer is taken from MemoryInfo.serializers[1] in all three places.
 */
package unnamed

object MemorySerializer : GeneratedSerializer2 {

    override val descriptor: TypeDescriptor = GeneratedSerialDescriptor("memory", this, 3).apply {
        addElement("info_message", true)
        addElement("category", true)
        addElement("items_count", true)
    }

    override fun childSerializers(): Array<ValueSerializer<*>> {
        val serializers = MemoryInfo.serializers
        return arrayOf(
            SerializerExtensions.nullable(StringValueSerializer),
            serializers[1].value as ValueSerializer<*>,
            SerializerExtensions.nullable(IntValueSerializer)
        )
    }

    /**
     * Elements may arrive in any order or not at all. Each decoded element sets its own bit in
     * seenMask, and the mask goes to the MemoryInfo constructor together with the values. Example:
     * when only category and items_count are present, the mask is 6.
     */
    override fun deserialize(decoder: ValueDecoder): Any? {
        val serialDesc = descriptor
        val structure = decoder.beginStructure(serialDesc)
        val serializers = MemoryInfo.serializers
        var decoding = true
        var seenMask = 0
        var infoMessage: String? = null
        var category: List<*>? = null
        var itemsCount: Int? = null
        // Index -1 ends the loop. An unknown index is passed to SerializationErrors.unknownField,
        // and the method then returns null.
        while (decoding) {
            val index = structure.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> decoding = false

                0 -> {
                    infoMessage = structure.decodeNullableSerializableElement(
                        serialDesc, 0, StringValueSerializer, infoMessage
                    ) as String?
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    // Unlike the other two elements, category uses the non-nullable decode call,
                    // and the value decoded so far is passed in each time.
                    category = structure.decodeSerializableElement(
                        serialDesc, 1, serializers[1].value as ValueSerializer<*>, category
                    ) as List<*>?
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    itemsCount = structure.decodeNullableSerializableElement(
                        serialDesc, 2, IntValueSerializer, itemsCount
                    ) as Int?
                    seenMask = seenMask or 0x00000004
                }

                else -> {
                    SerializationErrors.unknownField(index)
                    return null
                }
            }
        }
        structure.endStructure(serialDesc)
        return MemoryInfo(seenMask, infoMessage, category, itemsCount)
    }

    /**
     * Unless the format asks for defaults, an element is written only when it differs from its
     * default: null for info_message and items_count, and an empty list for category. An element
     * equal to its default is left out of the output entirely.
     */
    override fun serialize(encoder: ValueEncoder2, value: Any?) {
        val memory = value as MemoryInfo
        val itemsCount = memory.itemsCount
        val category = memory.category
        val infoMessage = memory.infoMessage
        val serialDesc = descriptor
        val structure = encoder.beginStructure(serialDesc)
        val serializers = MemoryInfo.serializers
        if (structure.shouldEncodeDefaults(serialDesc) || infoMessage != null) {
            structure.encodeNullableSerializableElement(serialDesc, 0, StringValueSerializer, infoMessage)
        }
        if (structure.shouldEncodeDefaults(serialDesc) || category != emptyList<Any?>()) {
            structure.encodeSerializableElement(serialDesc, 1, serializers[1].value as ValueSerializer<*>, category)
        }
        if (structure.shouldEncodeDefaults(serialDesc) || itemsCount != null) {
            structure.encodeNullableSerializableElement(serialDesc, 2, IntValueSerializer, itemsCount)
        }
        structure.endStructure(serialDesc)
    }
}
