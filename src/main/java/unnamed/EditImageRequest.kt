/*
 * Serializable image-edit request carrying model, prompt, source file id and condition scale, plus
 * optional negative prompt, style, image count, seed, mask data, custom config and history.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class EditImageRequest(
    val model: String,
    val prompt: String,
    val negativePrompt: String?,
    val style: String?,
    val numberOfImages: Int?,
    val fileId: String,
    val seed: Int?,
    val conditionScale: Int,
    val maskData: String?,
    val customConfig: JsonElement?,
    val history: JsonElement?
) {
    /**
     * Secondary constructor for callers that have no image count or seed; both reach the primary
     * constructor as null.
     */
    constructor(
        model: String,
        prompt: String,
        negativePrompt: String?,
        style: String?,
        fileId: String,
        conditionScale: Int,
        maskData: String?,
        customConfig: JsonElement?,
        history: JsonElement?
    ) : this(model, prompt, negativePrompt, style, null, fileId, null, conditionScale, maskData, customConfig, history)
}
