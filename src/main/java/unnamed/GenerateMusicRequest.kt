/*
 * Request with style, duration and prompt, serializable through kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GenerateMusicRequest(
    val style: String,
    val duration: Int,
    val prompt: String,
)
