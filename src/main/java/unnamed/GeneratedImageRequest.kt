/*
 * Serializable request for image generation, holding the model, prompt, count, size and format,
 * plus an optional seed and JSON history and custom config.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GeneratedImageRequest(
    val imageModel: String?,
    val prompt: String,
    val negativePrompt: String?,
    val style: String?,
    val numberOfImages: Int?,
    val size: String?,
    val responseFormat: String?,
    val seed: Long? = null,
    val history: JsonElement? = null,
    val customConfig: JsonElement? = null,
) {
    /**
     * Shortcut constructor that leaves negativePrompt, style and seed null and always asks for the
     * "url" response format.
     */
    constructor(
        imageModel: String?,
        prompt: String,
        numberOfImages: Int?,
        size: String?,
        history: JsonElement?,
        customConfig: JsonElement?,
    ) : this(imageModel, prompt, null, null, numberOfImages, size, "url", null, history, customConfig)
}
