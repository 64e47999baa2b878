/*
 * Image metadata: a type, saved images and optional model and prompt details.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

@SerializableModel
data class ImageMeta(
    val type: String,
    val images: List<Pair<String, ImageSaveDto>> = emptyList(),
    val model: String? = null,
    val prompt: String? = null,
    val promptId: String? = null,
) : SerializableHolder() {

    companion object {
        /**
         * Slots follow constructor order, and only images, the second, gets a lazy entry;
         * PUBLICATION keeps the first result when threads race.
         */
        @JvmField
        val childSerializers = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, DispatchFunction3(1)),
            null, null, null
        )

        fun serializer() = StringValueInput.INSTANCE
    }
}
