/*
 * Holds the style choices plus the save-enabled and move-back flags, each empty or false by
 * default.
 */
package unnamed

public data class ChooseStyleState(
    val styles: List<Any> = emptyList(),
    val isSaveButtonEnabled: Boolean = false,
    val moveBack: Boolean = false,
)
