/*
 * Immutable identifiable value bundling an id, label, icon and flag; equality compares all four.
 */
package unnamed

data class CreateNew(
    override val id: String,
    val label: ContentState,
    val icon: TextContent2,
    val useRedesignIcons: Boolean
): Identifiable2
