/*
 * Data class for one assistant entry, with equality over all eight properties.
 */
package unnamed

data class Assistant(
    override val id: String,
    val label: ImageDescription,
    val avatar: FlowBuilder,
    val isPremium: Boolean,
    val isNew: Boolean,
    val assistantId: String,
    val isCustom: Boolean,
    val useRedesignIcons: Boolean,
) : AssistantItem
