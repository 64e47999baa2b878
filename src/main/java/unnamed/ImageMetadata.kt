/*
 * Holds image generation details. Only imageType is required; art style, resolution, model and
 * source default to null when absent.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType

data class ImageMetadata(
    val artStyle: String? = null,
    val resolution: String? = null,
    val model: String? = null,
    val imageType: ImageType,
    val imageSource: String? = null,
) {
    override fun toString(): String =
        "ImageMetadataDb(style=$artStyle, resolution=$resolution, model=$model, imageType=$imageType, imageSource=$imageSource)"
}
