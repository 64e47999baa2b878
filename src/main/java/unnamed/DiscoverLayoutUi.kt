/*
 * Data class wrapping a list of DiscoverUiItem values, compared by value.
 */
package unnamed

data class DiscoverLayoutUi(val items: List<DiscoverUiItem>)
