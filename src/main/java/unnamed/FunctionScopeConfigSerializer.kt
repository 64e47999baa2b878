/*
 * Reads and writes a scope configuration object with kotlinx.serialization, mapping eleven
 * optional elements by index to the fields of JsonSerializers. The descriptor fixes each element's
 * name and index, and childSerializers supplies one serializer per index in the same order.
 * deserialize and serialize both refer to elements by those indices, so all four pieces must
 * change together. Decoding records which elements appeared in a bit mask, which it passes to the
 * JsonSerializers constructor. Encoding skips elements that hold null, or an empty object for
 * unknownFields, unless the encoder asks for defaults.
 */
package unnamed

object FunctionScopeConfigSerializer : GeneratedSerializer<JsonSerializers> {
    /**
     * The element count of 11 must equal the number of addElement calls below and the size of the
     * childSerializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopesByPremiumStatus.FunctionScopes.FunctionScope.ScopeConfig",
        FunctionScopeConfigSerializer, 11
    ).apply {
        // Every element is optional, so input that lacks any of them still decodes, and that field
        // stays null in deserialize.
        addElement("model", isOptional = true)
        addElement("quality", isOptional = true)
        addElement("style_model", isOptional = true)
        addElement("engine", isOptional = true)
        addElement("web_search_options", isOptional = true)
        addElement("delayMins", isOptional = true)
        addElement("provider", isOptional = true)
        addElement("prompt_id", isOptional = true)
        addElement("follow_ups", isOptional = true)
        addElement("watermark", isOptional = true)
        addElement("unknownFields", isOptional = true)
    }

    /**
     * The position in this array is the element index: index 4, web_search_options, uses
     * FunctionScopeOptionsSerializer, and index 5, delayMins, uses LongSerializer. Only the last
     * entry, unknownFields, is not wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable, StringSerializer.nullable,
            JsonElementSerializer.nullable, JsonElementSerializer.nullable,
            FunctionScopeOptionsSerializer.nullable,
            LongSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable, BooleanSerializer.nullable,
            JsonObjectSerializer
        )
    }

    override fun deserialize(decoder: Decoder): JsonSerializers {
        // All elements are read through decoderNew, and this structure is closed only after the
        // loop sees the end marker.
        val decoderNew = decoder.beginStructure(descriptor)
        var model: String? = null
        var quality: String? = null
        var styleModel: JsonElement? = null
        var engine: JsonElement? = null
        var webSearchOptions: FunctionScopeOptions? = null
        var delayMins: Long? = null
        var provider: String? = null
        var promptId: String? = null
        var followUps: Boolean? = null
        var watermark: Boolean? = null
        var unknownFields: JsonObject? = null
        // Element i sets bit 1 shl i when it is read, so input holding only model and watermark
        // leaves 1 or 512 = 513. Elements never seen keep their null starting value.
        var bindingField = 0
        var decodeBool = true
        // Elements come in whatever order decodeElementIndex reports, not necessarily 0 to 10, and
        // each call passes the field's current value back in as the previous value.
        while (decodeBool) {
            // An index of -1 ends the loop, and any index outside 0 to 10 is handed to
            // ExceptionThrowers.throwUnknownField.
            when (val cursor = decoderNew.decodeElementIndex(descriptor)) {
                -1 -> decodeBool =
                    false

                0 -> {
                    model = decoderNew.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, model
                    ) as String?
                    bindingField = bindingField or 1
                }

                1 -> {
                    quality = decoderNew.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, quality
                    ) as String?
                    bindingField = bindingField or 2
                }

                2 -> {
                    styleModel = decoderNew.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        JsonElementSerializer, styleModel
                    ) as JsonElement?
                    bindingField = bindingField or 4
                }

                3 -> {
                    engine = decoderNew.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        JsonElementSerializer, engine
                    ) as JsonElement?
                    bindingField = bindingField or 8
                }

                4 -> {
                    webSearchOptions = decoderNew.decodeNullableSerializableElement(
                        descriptor, 4,
                        FunctionScopeOptionsSerializer, webSearchOptions
                    ) as FunctionScopeOptions?
                    bindingField = bindingField or 16
                }

                5 -> {
                    delayMins = decoderNew.decodeNullableSerializableElement(
                        descriptor, 5,
                        LongSerializer, delayMins
                    ) as Long?
                    bindingField = bindingField or 32
                }

                6 -> {
                    provider = decoderNew.decodeNullableSerializableElement(
                        descriptor, 6, StringSerializer, provider
                    ) as String?
                    bindingField = bindingField or 64
                }

                7 -> {
                    promptId = decoderNew.decodeNullableSerializableElement(
                        descriptor, 7, StringSerializer, promptId
                    ) as String?
                    bindingField = bindingField or 128
                }

                8 -> {
                    followUps = decoderNew.decodeNullableSerializableElement(
                        descriptor, 8, BooleanSerializer, followUps
                    ) as Boolean?
                    bindingField = bindingField or 256
                }

                9 -> {
                    watermark = decoderNew.decodeNullableSerializableElement(
                        descriptor, 9, BooleanSerializer, watermark
                    ) as Boolean?
                    bindingField = bindingField or 512
                }

                // This element uses the non-nullable decode call, unlike elements 0 to 9.
                10 -> {
                    unknownFields = decoderNew.decodeSerializableElement(
                        descriptor, 10, JsonObjectSerializer, unknownFields
                    ) as JsonObject
                    bindingField = bindingField or 1024
                }

                else -> ExceptionThrowers.throwUnknownField(cursor)
            }
        }
        // Closes the structure once the end marker has been reached, as the decoder contract
        // requires before returning.
        decoderNew.endStructure(descriptor)
        // Passes the mask first, then the eleven values in element index order.
        return JsonSerializers(
            bindingField,
            model,
            quality,
            styleModel,
            engine,
            webSearchOptions,
            delayMins,
            provider,
            promptId,
            followUps,
            watermark,
            unknownFields
        )
    }

    /**
     * Writes the elements in index order 0 to 10, so the output follows the descriptor's order.
     */
    override fun serialize(encoder: Encoder, value: JsonSerializers) {
        val inputJson = value
        val beginStructure = encoder.beginStructure(descriptor)
        // A null model is left out unless the encoder asks for defaults, and the same test guards
        // each of elements 0 to 9; a value with only model set writes just element 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.model != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            0,
            StringSerializer,
            inputJson.model
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.quality != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            inputJson.quality
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.styleModel != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            2,
            JsonElementSerializer,
            inputJson.styleModel
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.engine != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            3,
            JsonElementSerializer,
            inputJson.engine
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.webSearchOptions != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            4,
            FunctionScopeOptionsSerializer,
            inputJson.webSearchOptions
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.delayMins != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            5,
            LongSerializer,
            inputJson.delayMins
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.provider != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            inputJson.provider
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.promptId != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            inputJson.promptId
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.followUps != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            8,
            BooleanSerializer,
            inputJson.followUps
        )
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.watermark != null) beginStructure.encodeNullableSerializableElement(
            descriptor,
            9,
            BooleanSerializer,
            inputJson.watermark
        )
        // unknownFields is compared against a new empty JsonObject rather than against null, so an
        // empty map is left out and any non-empty one is written at index 10.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || inputJson.unknownFields != JsonObject(
                emptyMap()
            )
        ) beginStructure.encodeSerializableElement(
            descriptor,
            10,
            JsonObjectSerializer,
            inputJson.unknownFields
        )
        // Ends the structure after all eleven checks have run.
        beginStructure.endStructure(descriptor)
    }
}
