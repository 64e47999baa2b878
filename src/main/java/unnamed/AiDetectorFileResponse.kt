/*
 * Serializable payload pairing a human-probability score with optional content text.
 */
package unnamed

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class AiDetectorFileResponse(
    val humanProbability: Float,
    val content: String?
)
