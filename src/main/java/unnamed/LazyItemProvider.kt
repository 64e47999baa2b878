/*
 * Adapts ItemContentSource to LayoutItemProvider for a lazy list. Keys and the item count come
 * from the content source, while index lookup and preferred content types come from keyMapping.
 * Two providers are equal when their content sources are equal.
 */
package unnamed

import androidx.compose.foundation.lazy.c
import androidx.compose.foundation.lazy.layout.e
import androidx.compose.runtime.Composable

class LazyItemProvider(
    val state: c,
    val itemProvider: ItemContentSource,
    val stateHolder: FieldPair,
    keyMapping: e,
) : LayoutItemProvider {
    /**
     * The count is the size of intervals(), so each interval counts as one item.
     */
    override val itemCount: Int get() = itemProvider.intervals().size

    val keyMapping = keyMapping

    @Composable
    override fun Item(index: Int, key: Any) {
        BaseAdapter2.pinnableItem(key, index, state.r, SwitchLambda2(this, index, 1))
    }

    /**
     * A content type from keyMapping wins, and the content source's type is used only when that is
     * null.
     */
    override fun getContentType(index: Int): Any? = keyMapping.b(index) ?: itemProvider.contentType(index)

    override fun getKey(index: Int): Any = itemProvider.key(index)

    override fun getIndex(key: Any): Int = keyMapping.a(key)

    /**
     * Equality and hashCode ignore state, stateHolder and keyMapping, so providers that differ
     * only in those compare as equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is LazyItemProvider -> itemProvider == other.itemProvider
        else -> false
    }

    override fun hashCode(): Int = itemProvider.hashCode()
}
