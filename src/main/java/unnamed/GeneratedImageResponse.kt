/*
 * Serializable image-generation response: model, created value, remaining generations and image
 * data list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GeneratedImageResponse(
    val imageModel: String,
    val created: Int,
    val availableGenerations: Int,
    val data: List<ImageGenerationsResponse.ImageData>
)
