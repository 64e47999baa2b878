/*
 * Immutable negative-prompt state: menu visibility, activation flag and optional text.
 */
package unnamed

data class NegativePromptState(
   val isNegativePromptMenuVisible: Boolean,
   val isNegativePromptActivated: Boolean,
   val text: String?
)
