/*
 * Static helpers that build a new insertion-ordered set from a set minus one element or plus
 * elements, leaving the input set unchanged. Each presizes its LinkedHashSet through
 * CapacityUtils.mapCapacity.
 */
package unnamed

open class SetOperationsKt : SetOperationsBase(0) {
    companion object {
        @JvmStatic
        fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            val linkedHashSet = LinkedHashSet<T>(CapacityUtils.mapCapacity(set.size))
            var removed = false
            for (item in set) {
                var keep = true
                // only the first matching element is dropped
                if (!removed && item == element) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    linkedHashSet.add(item)
                }
            }
            return linkedHashSet
        }

        @JvmStatic
        fun <T> plus(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
            // An Iterable of unknown size is assumed to double the set, so a 3-element set plus a
            // non-Collection iterable is presized for 6.
            val collectionSizeOrNull: Int? = if (elements is Collection<*>) elements.size else null
            val expectedSize = if (collectionSizeOrNull != null) {
                set.size + collectionSizeOrNull
            } else {
                set.size * 2
            }
            val linkedHashSet = LinkedHashSet<T>(CapacityUtils.mapCapacity(expectedSize))
            linkedHashSet.addAll(set)
            // Elements already present are ignored, so the result keeps the set's order followed
            // by the new elements in iteration order.
            CollectionsSystem.addAll(elements, linkedHashSet)
            return linkedHashSet
        }

        @JvmStatic
        fun <T> plus(set: Set<T>, element: T): LinkedHashSet<T> {
            val linkedHashSet = LinkedHashSet<T>(CapacityUtils.mapCapacity(set.size + 1))
            linkedHashSet.addAll(set)
            linkedHashSet.add(element)
            return linkedHashSet
        }
    }
}
