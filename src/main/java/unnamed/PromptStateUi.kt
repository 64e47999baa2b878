/*
 * Holds the prompt tabs and an optional initial tab index, empty and null by default.
 */
package unnamed

public data class PromptStateUi(
    val tabs: List<Any> = emptyList(),
    val initialTabIndex: Int? = null,
)
