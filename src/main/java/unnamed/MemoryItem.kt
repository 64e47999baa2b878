/*
 * Chat choice carrying an optional memory message, categories, item count and chunk index.
 */
package unnamed

data class MemoryItem (
    val infoMessage: String?,
    val category: List<String?>,
    val itemsCount: Int?,
    val chunkIndex: Int?
) : ChatChoiceBase()
