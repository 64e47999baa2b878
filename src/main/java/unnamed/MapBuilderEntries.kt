/*
 * Exposes a MapBuilder's contents as a mutable set of entries: size, lookups and removals go
 * straight to the builder. Key lookup through k() yields an index, negative when the key is
 * absent, and the same index reads the value from the builder's b array. Adding entries is refused
 * with UnsupportedOperationException. The removal methods call the builder's f() before touching
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntries<K, V>(val builder: MapBuilder<K, V>) : EntrySetBase<MutableMap.MutableEntry<K, V>>(0) {

    override val size: Int get() = builder.w

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun clear() { builder.clear() }

    override fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        val index = builder.k(entry.key)
        if (index < 0) return false
        val valuesArray = builder.b!!
        return valuesArray[index] == entry.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return builder.h(elements)
    }

    override fun isEmpty(): Boolean = builder.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapBuilderIterator(builder, 0)

    /**
     * Removes only when both key and value match: for a map holding a=1, the entry a=2 finds the
     * index of a but fails the value check, so it returns false and nothing is removed.
     */
    override fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        builder.f()
        val index = builder.k(entry.key)
        if (index < 0) return false
        if (builder.b!![index] != entry.value) return false
        builder.r(index)
        return true
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        builder.f()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        builder.f()
        return super.retainAll(elements)
    }
}
