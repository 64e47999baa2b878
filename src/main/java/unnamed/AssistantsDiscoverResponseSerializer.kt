/*
 * Converts AssistantsDiscoverResponse to and from a structured format with one optional element,
 * sections. deserialize loops over element indices until the decoder reports DECODE_DONE and reads
 * sections through the element serializer stored on the response class. serialize writes sections
 * unless it equals an empty list and the format skips defaults. Both methods share the one
 * descriptor and the class's lazily resolved child serializer array.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AssistantsDiscoverResponseSerializer : GeneratedSerializer<AssistantsDiscoverResponse> {

    /**
     * Declares exactly one element, at index 0 and named sections, so the element count of 1 must
     * match the single addElement call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.assistants.AssistantsDiscoverResponse",
        this,
        1,
    ).apply {
        // Marked optional, so input may leave out sections.
        addElement("sections", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AssistantsDiscoverResponse.childSerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AssistantsDiscoverResponse {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AssistantsDiscoverResponse.childSerializers
        var decoding = true
        // If sections never appears, seen stays 0 and content stays null, and both reach the
        // constructor that way; seen becomes 1 only once sections has been read.
        var seen = 0
        var content: List<*>? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The previous value goes along, so a repeated sections key can be merged or
                    // replaced.
                    content = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as KSerializer<List<*>?>,
                        content,
                    )
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so that it closes the structure opened by
        // beginStructure.
        composite.endStructure(descriptor)
        return AssistantsDiscoverResponse(seen, content)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AssistantsDiscoverResponse) {
        val content = value.sections
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = AssistantsDiscoverResponse.childSerializers
        // An empty content list is left out unless defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || content != emptyList<Any?>()) {
            composite.encodeSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as KSerializer<List<*>>,
                content,
            )
        }
        composite.endStructure(descriptor)
    }
}
