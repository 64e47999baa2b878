/*
 * Grid item provider that renders each item through BaseAdapter2.render, using the content of the
 * interval at that index in itemsProvider. Keys come from itemsProvider. Index lookups by key go
 * through keyIndexMap, and content types come from keyIndexMap first, falling back to
 * itemsProvider.
 */
package unnamed

import androidx.compose.runtime.Composable

class LazyGridItemProvider2(
    val gridState: androidx.compose.foundation.lazy.grid.b,
    val itemsProvider: LazyContentBuilder,
    val keyIndexMap: androidx.compose.foundation.lazy.layout.e
): GridItemProvider {
    /**
     * Counts the entries of itemsProvider.intervals.
     */
    override val itemCount: Int get() = itemsProvider.intervals.size

    @Composable
    override fun Item(index: Int, key: Any?) {
        BaseAdapter2.render(key, index, gridState.q) { block ->
            itemsProvider.intervalAt(
                index,
                null,
                { null }
            ).content.itemContent.invoke(SlotCommiter2, block)
        }
    }

    override fun getKey(index: Int): Any = itemsProvider.getItemKey(index)

    override fun getIndex(key: Any?): Int = keyIndexMap.a(key)

    /**
     * keyIndexMap.b takes precedence; itemsProvider's content type is used only when it returns
     * null.
     */
    override fun getContentType(index: Int) = (
            keyIndexMap.b(index) ?: itemsProvider.getContentTypeAt(index)
            )

    /**
     * Only itemsProvider takes part in equality and hashing, so providers differing only in
     * gridState or keyIndexMap compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyGridItemProvider2) return false

        return itemsProvider == other.itemsProvider
    }

    override fun hashCode(): Int {
        return itemsProvider.hashCode()
    }
}
