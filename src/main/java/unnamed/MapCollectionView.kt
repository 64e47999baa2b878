/*
 * Presents an n77 map as a MutableSet of entries, keys or values. Each set operation is routed by
 * mode to the map's own lookup and removal calls. Single removals and removeAll for entries or
 * keys call map.remove once per element. removeAll on values and every retainAll go through
 * bulkOp, which edits a builder of the snapshot and retries until its commit reports success.
 * Additions in every mode are handed to wh0.B0, and iteration wraps map.f().c's entries in
 * MapEntryIterator, with mode selecting what it yields.
 */
package unnamed

/** A mutable view of a snapshot map: [mode] 0 views its entries, 1 its keys and 2 its values. */
class MapCollectionView<E>(
    val map: n77<Any?, Any?>,
    val mode: Int
) : MutableSet<E> {
    /**
     * Removes every entry matching [predicate] from a copy of the current map and commits the copy,
     * starting over when another write got in first.
     */
    private inline fun bulkOp(predicate: (Map.Entry<Any?, Any?>) -> Boolean): Boolean {
        var result = false
        var updated = false
        do {
            var modification = 0
            // Reads record.d and record.c together under the lock, so the value checked at commit
            // belongs to the same state as oldMap.
            val oldMap = synchronized(wh0.i) {
                val record = y67.f(map.a)
                modification = record.d
                record.c
            }
            val builder = oldMap!!.h()
            for (entry in map.b) {
                if (predicate(entry)) {
                    builder.remove(entry.key)
                    result = true
                }
            }
            val newMap = builder.g()
            // If no entry was removed, the equal map is returned here without any commit.
            if (newMap == oldMap) return result
            val firstRecord = map.a
            val snapshot = synchronized(y67.c) {
                // n77.d's result goes to updated. A false result sends the loop back to re-read
                // the state and rebuild from scratch.
                y67.h().also { updated = n77.d(y67.w(firstRecord, map, it), modification, newMap) }
            }
            y67.l(snapshot, map)
        } while (!updated)
        return result
    }

    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<E> =
        when (mode) {
            0 -> MapEntryIterator(map, map.f().c.entries.iterator(), 0)
            1 -> MapEntryIterator(map, map.f().c.entries.iterator(), 1)
            else -> MapEntryIterator(map, map.f().c.entries.iterator(), 2)
        }

    override fun add(element: E): Boolean =
        when (mode) {
            0 -> { element as Map.Entry<*, *>; wh0.B0() }
            1 -> wh0.B0()
            else -> wh0.B0()
        }

    override fun addAll(elements: Collection<E>): Boolean =
        when (mode) {
            0 -> wh0.B0()
            1 -> wh0.B0()
            else -> wh0.B0()
        }

    override fun clear() = map.clear()

    override fun remove(element: E): Boolean =
        when (mode) {
            // Removes by key alone, whether or not the stored value equals element.value.
            0 -> element is MutableMap.MutableEntry<*, *> && map.remove(element.key) != null
            1 -> map.remove(element) != null
            else -> {
                // Only the first entry in map.b with an equal value is removed, even if several
                // share it.
                var found: Map.Entry<Any?, Any?>? = null
                for (entry in map.b) {
                    if (entry.value == element) {
                        found = entry
                        break
                    }
                }
                if (found != null) {
                    map.remove(found.key)
                    true
                } else {
                    false
                }
            }
        }

    override fun removeAll(elements: Collection<E>): Boolean =
        when (mode) {
            0 -> elements.fold(false) { acc, e ->
                e as Map.Entry<*, *>
                // remove is evaluated before acc, so it runs for every element. With [a, b], where
                // a is removed, b is still removed.
                map.remove(e.key) != null || acc
            }
            1 -> elements.fold(false) { acc, k -> map.remove(k) != null || acc }
            else -> {
                // Copying to a set gives hashed membership checks inside the predicate.
                val set: Set<Any?> = elements.toSet()
                bulkOp { it.value in set }
            }
        }

    override fun retainAll(elements: Collection<E>): Boolean =
        when (mode) {
            0 -> {
                elements as Collection<Map.Entry<*, *>>
                val target = elements.associateBy({ it.key }, { it.value })
                // An entry survives only if its key is present with an equal value. With target
                // {k=1}, the entry k=2 is removed.
                bulkOp { !(target.containsKey(it.key) && target[it.key] == it.value) }
            }
            1 -> retainKeysIn(elements as Collection<*>)
            else -> {
                val set: Set<Any?> = elements.toSet()
                bulkOp { it.value !in set }
            }
        }

    private fun retainKeysIn(keys: Collection<*>): Boolean {
        val set: Set<Any?> = keys.toSet()
        return bulkOp { it.key !in set }
    }

    override fun contains(element: E): Boolean {
        return when (mode) {
            // True only when element's key maps to a value equal to element.value.
            0 -> element is MutableMap.MutableEntry<*, *> && map[element.key] == element.value
            1 -> map.containsKey(element)
            else -> map.containsValue(element)
        }
    }

    override fun containsAll(elements: Collection<E>): Boolean =
        when (mode) {
            0 -> elements.all(::contains)
            1 -> elements.all(map::containsKey)
            else -> elements.all(map::containsValue)
        }

    override fun isEmpty(): Boolean = map.isEmpty()
}
