/*
 * Converts ImageMeta to and from a five-element structure with a required "type" string and
 * optional images, model, prompt and promptId. deserialize takes elements in whatever order the
 * decoder yields them and records each index it sees as a bit. It passes that bit mask to the
 * ImageMeta constructor together with the values. serialize always writes type but leaves out the
 * other elements when they hold their default values. The list serializer at index 1 comes from
 * ImageMeta.childSerializers in all three methods.
 */
package unnamed

object ImageMetaSerializer : GeneratedSerializer<ImageMeta> {
    /**
     * Element indices here must match the indices used in childSerializers, deserialize and
     * serialize. The boolean marks an element as optional, so only "type" is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.TaskResultMeta.ImageMeta", this, 5).apply {
            addElement("type", false)
            addElement("images", true)
            addElement("model", true)
            addElement("prompt", true)
            addElement("promptId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val f=ImageMeta.childSerializers
        // Entries follow descriptor index order. Only index 1, the images list, uses a serializer
        // other than a string one.
        return arrayOf(StringSerializer, f[1].value, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ImageMeta {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val f=ImageMeta.childSerializers
        var pop=true
        // fp is the mask of decoded elements. For example, reading only type and prompt sets bits
        // 0 and 3, giving 1 or 8 = 9.
        var fp=0
        var f0: String? = null
        var f1: List<Any>? = null
        var f2: String? = null
        var f3: String? = null
        var f4: String? = null
        while (pop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> pop = false
                0 -> {
                    f0 = composite.decodeStringElement(descriptor, 0)
                    fp=fp or 1
                }
                1 -> {
                    // Passing the current f1 as the previous value lets the decoder combine it
                    // with the new value if index 1 appears again.
                    f1 = composite.decodeSerializableElement(descriptor, 1, f[1].value, f1)
                    fp=fp or (1 shl 1)
                }
                2 -> {
                    f2 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, f2)
                    fp=fp or (1 shl 2)
                }
                3 -> {
                    f3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, f3)
                    fp=fp or (1 shl 3)
                }
                4 -> {
                    f4 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, f4)
                    fp=fp or (1 shl 4)
                }
                else -> ExceptionThrowers.throwUnknownField(index)
            }
        }
        composite.endStructure(descriptor)
        return ImageMeta(fp,f0,f1,f2,f3,f4)
    }

    override fun serialize(encoder: Encoder, value: ImageMeta) {
        val p=ImageMeta.childSerializers
        val pv=value
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, pv.type)
        // An empty images list is omitted unless the encoder requests defaults.
        if (composite.shouldEncodeElementDefault(desc) || pv.images != emptyList<Any>()) {
            composite.encodeSerializableElement(desc, 1,p[1].value, pv.images)
        }
        // A null model, prompt or promptId is written only when the encoder requests defaults.
        if (composite.shouldEncodeElementDefault(desc) || pv.model != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer, pv.model)
        }
        if (composite.shouldEncodeElementDefault(desc) || pv.prompt != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer, pv.prompt)
        }
        if (composite.shouldEncodeElementDefault(desc) || pv.promptId != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer, pv.promptId)
        }
        composite.endStructure(desc)
    }
}
