/*
 * Serializer for SearchImages with two elements: "engine", which is required, and "images", which
 * is optional. Decoding reads elements until index -1 and records which ones appeared in a bitmask
 * given to the SearchImages constructor. Encoding always writes engine but writes images only in
 * some cases.
 */
package unnamed

/**
 * Serializer for [SearchImages].
 */
object SearchImagesSerializer : t73 {

    override fun a(): Array<e64> {
        val search = SearchImages.childSerializers
        return arrayOf(
            be7.a,
            search[1].value as e64
        )
    }

    override fun b(gx: gx1): Any? {
        val descriptor = SearchImagesSerializer.descriptor
        val struct = gx.c(descriptor)
        val search = SearchImages.childSerializers

        var engine: String? = null
        var images: List<String>? = null
        // Bit 1 marks engine and bit 2 marks images as read; input with only images gives 2, and
        // both together give 3.
        var seenMask = 0

        while (true) {
            val index = struct.j(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    engine = struct.o(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    images = struct.s(descriptor, 1, search[1].value as e64, images) as List<String>?
                    seenMask = seenMask or 2
                }
                else -> {
                    // An unknown index is reported through decodeElementIndexFail, and null is
                    // returned instead of an object.
                    decodeElementIndexFail(index)
                    return null
                }
            }
        }

        struct.a(descriptor)
        return SearchImages(engine, seenMask, images)
    }

    override fun c(xi: xi2, o: Any?) {
        val value = o as SearchImages
        val descriptor = SearchImagesSerializer.descriptor
        val struct = xi.c(descriptor)
        val search = SearchImages.childSerializers
        val f0 = value.engine
        val f1 = value.images
        struct.x(descriptor, 0, f0)
        // Images are written when struct.g(descriptor) is true or the list is not empty; an empty
        // list is otherwise left out, which fits its optional flag below.
        if (struct.g(descriptor) || f1 != emptyList<String>()) {
            struct.q(descriptor, 1, search[1].value as e64, f1)
        }
        struct.a(descriptor)
    }

    override fun d(): zv6 {
        return descriptor
    }

    private val descriptor: zv6

    /**
     * The order of addElement calls fixes indices 0 and 1, which the decode and encode branches
     * rely on.
     */
    init {
        val serial = GeneratedSerialDescriptor("search_images", this, 2)
        serial.addElement("engine", false)
        serial.addElement("images", true)
        descriptor = serial
    }
}
