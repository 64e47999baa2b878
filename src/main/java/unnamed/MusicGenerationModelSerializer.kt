/*
 * Converts MusicGenerationModel to and from an encoded structure with three optional elements:
 * genre at index 0, duration at 1 and prompt at 2. The descriptor built in init fixes these
 * indices, and childSerializers, deserialize and serialize all rely on the same order. Decoding
 * reads elements in whatever order the decoder yields them, and encoding leaves out values equal
 * to their defaults.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre

object MusicGenerationModelSerializer : GeneratedSerializer2 {
    /**
     * Assigned once in init, so it is available before any deserialize or serialize call.
     */
    override val descriptor: TypeDescriptor

    override fun childSerializers(): Array<ValueSerializer<*>> {
        // The order of these serializers must match element indices 0 to 2 in the descriptor.
        return arrayOf(MusicGenerationModel.childSerializers[0].value, IntValueSerializer, StringValueSerializer)
    }

    override fun deserialize(
        decoder: ValueDecoder
    ): MusicGenerationModel? {
        val desc = descriptor
        val decode = decoder.beginStructure(desc)
        var flag = true
        var duration = 0
        var genre: Genre? = null
        var prompt: String? = null
        // bit set of the elements read so far
        var i = 0

        while (flag) {
            val idx = decode.decodeElementIndex(desc)
            when (idx) {
                -1 -> flag = false
                0 -> {
                    // The current genre is passed as the previous value for this element.
                    genre = decode.decodeSerializableElement(
                        desc,
                        0,
                        MusicGenerationModel.childSerializers[0].value,
                        genre
                    ) as Genre?
                    i = i or 1
                }
                1 -> {
                    duration = decode.decodeIntElement(desc, 1)
                    i = i or 2
                }
                2 -> {
                    prompt = decode.decodeStringElement(desc, 2)
                    i = i or 4
                }
                else -> {
                    // Any index outside 0 to 2 goes to throwUnknownField, and null is returned
                    // only if that call comes back.
                    ExceptionThrowers.throwUnknownField(idx)
                    return null
                }
            }
        }
        decode.endStructure(desc)
        // The mask i comes first, followed by the decoded values; for example, input containing
        // only prompt yields i = 4 with genre still null and duration 0.
        return MusicGenerationModel(i, genre, duration, prompt, null)
    }

    override fun serialize(encoder: ValueEncoder2, value: Any?) {
        val obj = value as MusicGenerationModel
        val desc = descriptor
        val encode = encoder.beginStructure(desc)
        val genre = obj.genre
        val duration = obj.duration
        val prompt = obj.prompt
        val shouldEncodeDefaults = encode.shouldEncodeElementDefault(desc)
        // Each element is written only if the encoder asks for defaults or the value differs from
        // its default; a genre of Genre.None is skipped otherwise.
        if (shouldEncodeDefaults || genre != Genre.None) {
            encode.encodeSerializableElement(
                desc,
                0,
                MusicGenerationModel.childSerializers[0].value as ValueSerializer<*>,
                genre
            )
        }
        // A duration of 0 is left out unless defaults are requested.
        if (encode.shouldEncodeElementDefault(desc) || duration != 0) {
            encode.encodeIntElement(desc, 1, duration)
        }
        if (encode.shouldEncodeElementDefault(desc) || (prompt != "")) {
            encode.encodeStringElement(desc, 2, prompt)
        }
        encode.endStructure(desc)
    }

    init {
        val ox = GeneratedSerialDescriptor(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel",
            this,
            3
        )
        // Marking all three elements optional lets input that lacks any of them still decode.
        ox.addElement("genre", true)
        ox.addElement("duration", true)
        ox.addElement("prompt", true)
        descriptor = ox
    }
}
