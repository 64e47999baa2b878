/*
 * Adapts item content to a lazy layout item provider. The count and each item's content come from
 * itemSource, with each item wrapped in a pinnable container using its key and the state's pinned
 * items. Key-to-index lookups go through indexMap.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyListItemProvider(
    private val state: PagerStateWithCount,
    private val itemSource: ItemIntervalContent,
    private val indexMap: androidx.compose.foundation.lazy.layout.e
) :
    LazyGridItemProvider {

    override fun getItemCount(): Int =
        itemSource.b().b

    @Composable
    override fun Item(index: Int, key: Any) {
        ValueWriter.PinnableItem(key, index, state.pinnedItems) {
            itemSource.Item(index)
        }
    }

    override fun getContentType(index: Int): Any? {
        // The content type from indexMap wins, and itemSource is consulted only when it returns
        // null.
        return indexMap.b(index) ?: itemSource.c(index)
    }

    override fun getIndex(key: Any): Int {
        return indexMap.a(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProvider) return false
        return this.itemSource == other.itemSource
    }

    override fun hashCode(): Int {
        return itemSource.hashCode()
    }
}
