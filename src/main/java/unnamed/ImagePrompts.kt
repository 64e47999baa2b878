/*
 * Serializable prompt list; the one-argument constructor gives an empty pre-filled input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ImagePrompts(val preFilledInput: String, val prompts: List<String>) {
    constructor(prompts: List<String>) : this("", prompts)
}
