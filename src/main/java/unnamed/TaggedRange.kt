/*
 * Ties an item to a start-to-end span with an optional tag. Equal bounds such as 3 to 3 are
 * allowed, but 4 to 3 throws.
 */
package unnamed

data class TaggedRange(
    val item: Any?,
    val start: Int,
    val end: Int,
    val tag: String = "",
) {
    init {
        require(start <= end) {
            "Reversed range is not supported"
        }
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
