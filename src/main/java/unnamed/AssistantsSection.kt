/*
 * Groups an optional header state with an untyped list of card items.
 */
package unnamed

data class AssistantsSection(
    val header: ContentState?,
    val cards: List<Any>
)
