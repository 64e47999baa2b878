/*
 * Carries the edit settings attached to a message id (prompt, optional negative prompt, condition
 * scale, image count, style, resolution and image list), with value semantics over all eight
 * fields.
 */
package unnamed

class EditSettings(
    val messageId: Long,
    val prompt: String,
    val negativePrompt: String?,
    val conditionScale: Int,
    val numberOfImages: Int,
    val style: String,
    val resolution: String,
    val images: List<String>) {

    override fun toString(): String {
        return "EditSettings(messageId=$messageId, prompt=$prompt, negativePrompt=$negativePrompt, conditionScale=$conditionScale, numberOfImages=$numberOfImages, style=$style, resolution=$resolution, images=$images)"
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a missing negativePrompt adds 0,
     * and the Long messageId goes through Long.hashCode.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + (negativePrompt?.hashCode() ?: 0)
        result = 31 * result + conditionScale
        result = 31 * result + numberOfImages
        result = 31 * result + style.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    /**
     * Uses the same eight fields as hashCode, so equal settings hash alike; images compare by List
     * equality, so their order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditSettings) return false
        if (messageId != other.messageId) return false
        if (prompt != other.prompt) return false
        if (negativePrompt != other.negativePrompt) return false
        if (conditionScale != other.conditionScale) return false
        if (numberOfImages != other.numberOfImages) return false
        if (style != other.style) return false
        if (resolution != other.resolution) return false
        if (images != other.images) return false
        return true
    }
}
