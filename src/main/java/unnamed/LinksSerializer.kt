/*
 * Converts Links to and from a two-element structure: engine, a required string, and links, an
 * optional list of strings. Decoding reads elements in whatever order the decoder reports them,
 * records which ones arrived in a bit mask and passes that mask to the Links constructor. Encoding
 * always writes engine. It writes links when the format asks for defaults or when the value is
 * anything other than an empty list, null included.
 */
package unnamed

import kotlin.collections.emptyList

object LinksSerializer : GeneratedSerializer2<Links> {
    override val descriptor: SerialDescriptor

    init {
        // Passing this is possible because the descriptor fetches childSerializers lazily, not
        // during this init.
        val serialDescriptor = GeneratedSerialDescriptor("links", this, 2)
        serialDescriptor.addElement("engine", false)
        serialDescriptor.addElement("links", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Links.childSerializers
        // Element 0 uses StringSerializer; element 1 uses the value of Links' entry at index 1,
        // which must be a KSerializer.
        return arrayOf(StringSerializer, serializers[1].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): Links {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        val serializers = Links.childSerializers
        var engine: String? = null
        var linksDto: List<String>? = null
        var bitMask = 0

        var i = 1
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (i != 0) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    engine = structure.decodeStringElement(descriptor, 0)
                    // Bit 1 marks engine as read and bit 2 marks links; input holding only engine
                    // leaves bitMask at 1.
                    bitMask = bitMask or 1
                }
                1 -> {
                    // The previous linksDto is passed as the old value, so a repeated links
                    // element is decoded with the earlier one available.
                    linksDto = structure.decodeSerializableElement(descriptor, 1, serializers[1].value, linksDto)
                    bitMask = bitMask or 2
                }
                -1 -> i = 0
                else -> ExceptionThrowers.throwUnknownField(index)
            }
        }
        structure.endStructure(descriptor)
        return Links(engine, bitMask, linksDto)
    }

    override fun serialize(encoder: Encoder, value: Links) {
        val links = value
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        val serializers = Links.childSerializers
        val engine = links.engine
        val linksDto = links.linksDto
        structure.encodeStringElement(descriptor, 0, engine)
        if (structure.shouldEncodeElementDefault(descriptor) || linksDto != emptyList<String>()) {
            structure.encodeSerializableElement(descriptor, 1, serializers[1].value, linksDto)
        }
        structure.endStructure(descriptor)
    }
}
