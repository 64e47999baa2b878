/*
 * Reads and writes a ContentAiModel through kotlinx.serialization, using a descriptor with nine
 * named elements. Element indices 0 to 8 tie together childSerializers, deserialize and serialize,
 * so the three must stay in the same order. Decoding loops over the element indices the format
 * supplies, keeps each value, and sets one bit per index in a seen mask. It then passes the mask
 * and all the values to the ContentAiModel constructor. Encoding writes id unconditionally, and
 * writes each other field only when it differs from the value checked in its condition or the
 * composite.g check passes. The function scopes list uses a lazily resolved serializer from
 * ContentAiModel.lazyChildSerializers at index 7.
 */
package unnamed

object ContentAiModelSerializer : GeneratedSerializer<Any?> {

    /**
     * Element order here fixes the indices used below. Only id, at index 0, is marked as not
     * optional, and the other eight are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.aimodels.ContentAiModel",
            ContentAiModelSerializer,
            9
        ).apply {
            addElement("id", false)
            addElement("subtitleKey", true)
            addElement("isNew", true)
            addElement("userpicUrl", true)
            addElement("userpicDarkUrl", true)
            addElement("model", true)
            addElement("instructions", true)
            addElement("functionScopes", true)
            addElement("welcomeMessageKey", true)
        }

    /**
     * Serializers are listed in element index order. Indices 1, 5, 6 and 8 are wrapped as
     * nullable, while isNew, userpicUrl and userpicDarkUrl use non-null serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 7 is taken from the lazy array, so the list serializer is built only when its
        // value is first read.
        val lazySerializers: Array<Lazy<*>> = ContentAiModel.lazyChildSerializers
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            EntityMappers.nullable(stringSerializer),
            BooleanSerializer,
            stringSerializer,
            stringSerializer,
            EntityMappers.nullable(stringSerializer),
            EntityMappers.nullable(stringSerializer),
            lazySerializers[7].value as KSerializer<*>,
            EntityMappers.nullable(stringSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): Any? {
        val typeDescriptor = descriptor
        val composite = decoder.beginStructure(typeDescriptor)
        val lazySerializers: Array<Lazy<*>> = ContentAiModel.lazyChildSerializers
        // Bit n is set when index n is read. Example: an input with only id and isNew gives 0x01 |
        // 0x04 = 0x05.
        var seen = 0
        var id: String? = null
        var isNew = false
        var subtitleKey: String? = null
        var userpicUrl: String? = null
        var userpicDarkUrl: String? = null
        var model: String? = null
        var instructions: String? = null
        var welcomeMessageKey: String? = null
        var functionScopes: List<*>? = null
        var readNext = true
        // Stops when decodeElementIndex returns -1. Until then, elements can arrive in any order,
        // and optional ones can be absent.
        while (readNext) {
            val index = composite.decodeElementIndex(typeDescriptor)
            when (index) {
                -1 -> readNext = false
                0 -> {
                    id = composite.decodeStringElement(typeDescriptor, 0)
                    seen = seen or 0x01
                }

                1 -> {
                    // The value read so far is passed as previousValue, so a repeated key is
                    // decoded with the earlier value available.
                    subtitleKey =
                        composite.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer, subtitleKey) as String?
                    seen = seen or 0x02
                }

                2 -> {
                    isNew = composite.decodeBooleanElement(typeDescriptor, 2)
                    seen = seen or 0x04
                }

                3 -> {
                    userpicUrl = composite.decodeStringElement(typeDescriptor, 3)
                    seen = seen or 0x08
                }

                4 -> {
                    userpicDarkUrl = composite.decodeStringElement(typeDescriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    model =
                        composite.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer, model) as String?
                    seen = seen or 0x20
                }

                6 -> {
                    instructions =
                        composite.decodeNullableSerializableElement(typeDescriptor, 6, StringSerializer, instructions) as String?
                    seen = seen or 0x40
                }

                7 -> {
                    // A non-nullable element decoded with the lazily resolved list serializer. Any
                    // earlier list is passed as previousValue.
                    functionScopes = composite.decodeSerializableElement(
                        typeDescriptor,
                        7,
                        lazySerializers[7].value as KSerializer<List<*>>,
                        functionScopes
                    ) as List<*>?
                    seen = seen or 0x80
                }

                8 -> {
                    welcomeMessageKey =
                        composite.decodeNullableSerializableElement(typeDescriptor, 8, StringSerializer, welcomeMessageKey) as String?
                    seen = seen or 0x100
                }

                else -> {
                    // Any index outside 0 to 8 is passed to ExceptionThrowers.throwUnknownField.
                    ExceptionThrowers.throwUnknownField(index)
                    return null
                }
            }
        }
        // The structure is closed after the loop and before the object is built, so the format
        // finishes reading the object first.
        composite.endStructure(typeDescriptor)
        // When the input had no id, id is still null here and bit 0x01 is clear in seen. The
        // constructor receives both.
        return ContentAiModel(
            seen, id, subtitleKey, isNew, userpicUrl, userpicDarkUrl, model, instructions, functionScopes,
            welcomeMessageKey
        )
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        // The cast throws for null or for any value that is not a ContentAiModel.
        val contentAiModel = value as ContentAiModel
        val typeDescriptor = descriptor
        val composite = encoder.beginStructure(typeDescriptor)
        val lazySerializers: Array<Lazy<*>> = ContentAiModel.lazyChildSerializers
        // id is written unconditionally because it is the one element not marked optional.
        composite.encodeStringElement(typeDescriptor, 0, contentAiModel.id)
        // Each optional field follows this pattern: it is left out when it equals the value in its
        // condition, unless composite.g returns true. Example: a null subtitleKey is skipped.
        if (composite.g(typeDescriptor) || contentAiModel.subtitleKey != null) {
            composite.encodeNullableSerializableElement(
                typeDescriptor, 1, StringSerializer, contentAiModel.subtitleKey
            )
        }

        if (composite.g(typeDescriptor) || contentAiModel.isNew != false) {
            composite.encodeBooleanElement(typeDescriptor, 2, contentAiModel.isNew)
        }

        if (composite.g(typeDescriptor) || contentAiModel.userpicUrl != "") {
            composite.encodeStringElement(typeDescriptor, 3, contentAiModel.userpicUrl)
        }

        if (composite.g(typeDescriptor) || contentAiModel.userpicDarkUrl != "") {
            composite.encodeStringElement(typeDescriptor, 4, contentAiModel.userpicDarkUrl)
        }

        if (composite.g(typeDescriptor) || contentAiModel.model != null) {
            composite.encodeNullableSerializableElement(
                typeDescriptor, 5, StringSerializer, contentAiModel.model
            )
        }

        if (composite.g(typeDescriptor) || contentAiModel.instructions != null) {
            composite.encodeNullableSerializableElement(
                typeDescriptor, 6, StringSerializer, contentAiModel.instructions
            )
        }

        // List equality compares contents, so any empty list is skipped, not only one particular
        // instance.
        if (composite.g(typeDescriptor) || contentAiModel.functionScopes != emptyList<Any?>()) {
            composite.encodeSerializableElement(
                typeDescriptor, 7, lazySerializers[7].value as KSerializer<List<*>>, contentAiModel.functionScopes
            )
        }

        if (composite.g(typeDescriptor) || contentAiModel.welcomeMessageKey != null) {
            composite.encodeNullableSerializableElement(
                typeDescriptor, 8, StringSerializer, contentAiModel.welcomeMessageKey
            )
        }

        composite.endStructure(typeDescriptor)
    }
}
