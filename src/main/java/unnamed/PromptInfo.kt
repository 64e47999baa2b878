/*
 * Immutable prompt record holding an id, title, text, a question list and optional icon and image
 * strings.
 */
package unnamed

data class PromptInfo(
    val id: Long,
    val title: String,
    val text: String,
    val questions: List<String>,
    val promptIcon: String?,
    val promptImage: String?,
)
