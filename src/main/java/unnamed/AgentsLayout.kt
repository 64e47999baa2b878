/*
 * Immutable holder for the list of agent blocks in one layout.
 */
package unnamed

data class AgentsLayout(
    val blocks: List<AgentsBlock>,
)
