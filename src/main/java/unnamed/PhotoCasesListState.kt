/*
 * Immutable state holding one untyped list of items, compared by value.
 */
package unnamed

data class PhotoCasesListState(
    val items: List<*>
)
