/*
 * Iterates the entries of a builder-backed trie map and allows removal during iteration. next
 * compares the builder's modCount with the last count seen, then records the current key so that
 * remove can delete that key through the builder. When entries remain ahead after a removal,
 * removeFromNode walks the trie again from map.root to point the path at the key that was next.
 */
package unnamed

internal open class PersistentHashMapIterator<K, V>(
    private val map: PersistentHashMapBuilder2<K, V>,
    path: Array<TrieEntry>
) : TrieIterator<K, V, MutableMap.MutableEntry<K, V>>(map.root, path) {
    private var expectedModCount = map.modCount
    private var lastKey: K? = null
    private var canRemove = false

    final override fun next(): MutableMap.MutableEntry<K, V> {
        if (map.modCount != expectedModCount) {
            ConcurrentModification()
        }
        if (!hasNext()) {
            throwNoSuchElement()
        }
        // Buffers hold keys at even positions with their values after them, so the slot at
        // position is read as the key.
        val s = segments[index]
        @Suppress("UNCHECKED_CAST")
        lastKey = s.buffer[s.position] as K
        canRemove = true
        return super.next()
    }

    final override fun remove() {
        if (!canRemove) {
            throwIllegalState()
        }
        if (hasNext()) {
            // Remove through the builder, then rebuild the path to the current key.
            if (!hasNext()) {
                throwNoSuchElement()
            }
            // This next key is captured before the removal because the path is rebuilt around it
            // afterwards; a null key searches with hash 0.
            val key = segments[index].let { it.buffer[it.position] }
            CollectionsUtils.asMutableMap(map).remove(lastKey)
            removeFromNode(key?.hashCode() ?: 0, map.root, key, 0)
        } else {
            CollectionsUtils.asMutableMap(map).remove(lastKey)
        }
        lastKey = null
        // A second remove without a next call in between now fails in throwIllegalState.
        canRemove = false
        // Resyncs with the builder so that this iterator's own removal is not taken as an outside
        // change.
        expectedModCount = map.modCount
    }

    private fun removeFromNode(hash: Int, node: TrieNode<K>, key: Any?, pathIndex: Int) {
        val shift = pathIndex * 5
        // Each level consumes 5 hash bits. Past a shift of 30, the node is searched linearly for
        // key, stepping 2 slots for each key and value pair.
        if (shift > 30) {
            val si = segments[pathIndex]
            si.setBuffer(node.buffer, node.buffer.size, 0)
            while (segments[pathIndex].buffer[segments[pathIndex].position] != key) {
                segments[pathIndex].position += 2
            }
            index = pathIndex
            return
        }

        val bit = 1 shl ChatMessageConverter.segmentIndex(hash, shift)
        // When the key sits directly in this node, the path ends at this level; otherwise the
        // child's index is recorded and the walk descends.
        if (node.hasBit(bit)) {
            val buffer = node.buffer
            val idx = node.entryIndex(bit)
            val entriesSize = Integer.bitCount(node.bitmap)
            segments[pathIndex].setBuffer(buffer, entriesSize * 2, idx)
            index = pathIndex
            return
        } else {
            val nodeIdx = node.nodeIndex(bit)
            val buffer = node.buffer
            val nestedNode = node.childAt(nodeIdx)
            val entriesSize = Integer.bitCount(node.bitmap)
            segments[pathIndex].setBuffer(buffer, entriesSize * 2, nodeIdx)
            removeFromNode(hash, nestedNode, key, pathIndex + 1)
        }
    }
}
