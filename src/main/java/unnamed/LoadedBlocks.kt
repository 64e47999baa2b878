/*
 * Load state that holds a list of blocks and prints it through TextBuilders.wrapValue with a
 * Loaded(blocks= prefix.
 */
package unnamed

data class LoadedBlocks(
    @JvmField val blocks: List<*>,
) : LoadState {

    override fun toString(): String {
        return TextBuilders.wrapValue("Loaded(blocks=", ")", blocks)
    }
}
