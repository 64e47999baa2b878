/*
 * Reads and writes ChatModel by hand as a structure of five fields. deserialize asks the decoder
 * for element indices until DECODE_DONE, stores each value and sets the bit for that index in a
 * mask. It then passes the mask and the values to ChatModel's constructor. serialize writes all
 * five fields in descriptor order. The descriptor's indices must match both the when branches and
 * the encode calls.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of ChatModel (the remote config model list, "and_item_list"): modelName, isFree and mode are
 * required, isPremium and isVisible optional; the seen-fields mask goes to ChatModel's decoding constructor.
 */
object ModelSerializer : KSerializer<ChatModel> {
    /**
     * One nullable Boolean serializer is shared by the descriptor, decoding and encoding, so
     * isFree, isPremium and isVisible are handled the same way in all three.
     */
    private val optionalBoolean = Boolean.serializer().nullable

    /**
     * The element order fixes indices 0 to 4 for both directions. Reordering here would send
     * values to the wrong fields. Only isPremium and isVisible are optional; isFree is nullable
     * but still required.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ChatModel") {
        element("modelName", String.serializer().descriptor)
        element("isFree", optionalBoolean.descriptor)
        element("mode", String.serializer().descriptor)
        element("isPremium", optionalBoolean.descriptor, isOptional = true)
        element("isVisible", optionalBoolean.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ChatModel = decoder.decodeStructure(descriptor) {
        var seen = 0
        var modelName: String? = null
        var isFree: Boolean? = null
        var mode: String? = null
        var isPremium: Boolean? = null
        var isVisible: Boolean? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> modelName = decodeStringElement(descriptor, 0)
                1 -> isFree = decodeNullableSerializableElement(descriptor, 1, optionalBoolean)
                2 -> mode = decodeStringElement(descriptor, 2)
                3 -> isPremium = decodeNullableSerializableElement(descriptor, 3, optionalBoolean)
                4 -> isVisible = decodeNullableSerializableElement(descriptor, 4, optionalBoolean)
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
            // Runs after the when, so the DECODE_DONE break never sets a bit. For example, input
            // holding only modelName and mode gives seen = 1 or 4 = 5. A field repeated in the
            // input sets the same bit again.
            seen = seen or (1 shl index)
        }
        // Fields missing from the input reach the constructor as null, with their bit clear in
        // seen.
        ChatModel(seen, modelName, isFree, mode, isPremium, isVisible)
    }

    /**
     * All five elements are written every time, the nullable ones even when their value is null.
     */
    override fun serialize(encoder: Encoder, value: ChatModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.modelName)
        encodeNullableSerializableElement(descriptor, 1, optionalBoolean, value.isFree)
        encodeStringElement(descriptor, 2, value.mode)
        encodeNullableSerializableElement(descriptor, 3, optionalBoolean, value.isPremium)
        encodeNullableSerializableElement(descriptor, 4, optionalBoolean, value.isVisible)
    }
}
