package unnamed

/**
 * The positions of the start/end of the selection plus whether the selection handles are crossed.
 */
internal data class Selection2(
    val start: SelectionAnchor,
    val end: SelectionAnchor,
    val handlesCrossed: Boolean
) {
    /**
     * Prints the name Selection rather than Selection2.
     */
    override fun toString(): String {
        return "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
    }
}
