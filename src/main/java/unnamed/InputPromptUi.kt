/*
 * Groups a prompt string, a highlight string and an attach flag.
 */
package unnamed

data class InputPromptUi(
    val promptText: String,
    val partToHighlight: String,
    val withAttach: Boolean
)
