package unnamed

@SerialModel
data class GeneratedImageRequest(
    val imageModel: String?,
    val prompt: String,
    val negativePrompt: String?,
    val style: String?,
    val numberOfImages: Int?,
    val size: String?,
    val responseFormat: String?,
    val seed: Long? = null,
    val history: GenerationHistory? = null,
    val customConfig: SerializableEnvelope? = null,
) {
    /**
     * Leaves negativePrompt, style and seed null and always asks for responseFormat "url"; the
     * rest passes through unchanged.
     */
    constructor(
        imageModel: String?,
        prompt: String,
        numberOfImages: Int?,
        size: String?,
        history: GenerationHistory?,
        customConfig: ConfigEnvelope?,
    ) : this(imageModel, prompt, null, null, numberOfImages, size, "url", null, history, customConfig)
}
