/*
 * Implements an open-addressing hash set over ScatterSet's metadata and elements arrays, keeping
 * one metadata byte per slot and reading eight bytes at a time as a Long group. Each lookup
 * scrambles the hash, starts probing at its upper bits (h1) masked by _capacity, and compares the
 * low 7 bits (h2) stored in metadata before testing the element with ==. findSlot is the only
 * insertion path: it returns an existing slot or claims one, first rehashing in place or growing
 * when growthLeft is zero. Removal marks the slot with byte 254 without refunding growthLeft, and
 * a later insert may reuse that slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ScatterSet

class IdentitySet constructor(initialCapacity: Int) : ScatterSet<Any?>() {
  @JvmField
  var growthLeft: Int = 0

  init {
    metadata = CapacityUtils.EMPTY_METADATA
    elements = TextContent2.EMPTY_ELEMENTS
    require(initialCapacity >= 0) { "Capacity must be a positive value." }
    allocate(CapacityUtils.initialCapacity(initialCapacity))
  }

  constructor() : this(6)

  fun insert(element: Any?): Boolean {
    val initialSize = _size
    val index = findSlot(element)
    elements[index] = element
    // True only when findSlot claimed a new slot; an element already present leaves _size
    // unchanged and is just written back into its slot.
    return _size != initialSize
  }

  fun reset() {
    _size = 0
    if (metadata !== CapacityUtils.EMPTY_METADATA) {
      // Every metadata byte is reset to the same pattern that allocate() fills a new table with.
      ArrayUtils.fill(
        metadata,
        -9187201950435737472L
      )
      val lastIndex = (_capacity shr 3)
      // The byte at index _capacity is cleared and then set to 0xFF, a value that neither the h2
      // match nor the empty checks select, so probes never stop on it or claim it.
      metadata[lastIndex] = metadata[lastIndex] and (0xFFL shl (_capacity and 0x7 shl 3)).inv()
      metadata[lastIndex] = metadata[lastIndex] or (0xFFL shl (_capacity and 0x7 shl 3))
    }
    ArrayUtils.fillNull(0, _capacity, null, elements)
    growthLeft = CapacityUtils.growthLimit(_capacity) - _size
  }

  fun findSlot(element: Any?): Int {
    val hash = (element?.hashCode() ?: 0) * -862048943
    val spread = hash xor (hash shl 16)
    val h1 = spread ushr 7
    val h2 = spread and 0x7f
    val capacity = _capacity
    var probeOffset = h1 and capacity
    var probeIndex = 0
    while (true) {
      val groupIndex = probeOffset shr 3
      val groupShift = (probeOffset and 0x7) shl 3
      // Reads 8 metadata bytes starting at probeOffset across two Longs; the sign mask zeroes the
      // upper part when groupShift is 0, because a Long shift by 64 acts as a shift by 0.
      val g = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
          (metadata[groupIndex] ushr groupShift)
      val h2L = h2.toLong()
      val intersectionH2 = h2L * 0x0101010101010101L
      // Sets the top bit of each byte in the group that equals h2; a match only narrows the
      // candidates, and the element itself is still compared with ==.
      var hasEmptyOrDeleted = (g xor intersectionH2).inv() and
          (g xor intersectionH2) - 0x0101010101010101L and
          -0x7f7f7f7f7f7f7f80L

      while (hasEmptyOrDeleted != 0L) {
        // The lowest set bit gives the byte, and thus the slot, of the next candidate; x and (x -
        // 1) below clears it to move on.
        val hasEmptyOrDeletedShift = (probeOffset + (hasEmptyOrDeleted.countTrailingZeroBits()
            shr 3)) and capacity
        if (elements[hasEmptyOrDeletedShift] == element) {
          return hasEmptyOrDeletedShift
        }
        hasEmptyOrDeleted = hasEmptyOrDeleted and (hasEmptyOrDeleted - 1)
      }
      // A group holding an empty slot ends the search, because the element cannot be further along
      // the probe sequence, so it is inserted.
      if (((g.inv() shl 6) and g and -0x7f7f7f7f7f7f7f80L) != 0L) {
        // findEmptySlot may return a slot marked 254 by removeAt; reusing such a slot needs no
        // growth budget, which is why the rehash check below skips it.
        var target = findEmptySlot(h1)
        if (growthLeft == 0 && ((metadata[target shr 3] shr ((target and 0x7) shl 3)) and 0xFF) != 254L) {
          val capacity1 = _capacity
          // Rehashes in place only when capacity exceeds 8 and the load is at most 25/32; for
          // capacity 15 that means a _size of 11 or less (11*32 = 352 <= 375).
          if (capacity1 > 8 && _size.toULong() * 32UL <= capacity1.toULong() * 25UL) {
            // Rehash in place, turning deleted slots back into empty ones
            val metadataArray = metadata
            val cap = _capacity
            val elementArray = elements
            val groupCount = (cap + 7) shr 3
            for (i in 0 until groupCount) {
              val group = metadataArray[i] and -0x7f7f7f7f7f7f7f80L
              // Live bytes (top bit clear) become 254 and every other byte becomes 128, so after
              // this pass 254 marks an element that still has to be placed.
              metadataArray[i] = -0x0101010101010102L and (group.inv() + (group ushr 7))
            }
            val lastIndex = metadataArray.lastIndex
            // Sets the top byte of the second-to-last Long to 0xFF and copies the first Long into
            // the last one, which holds the copy of the first group.
            metadataArray[lastIndex - 1] = (metadataArray[lastIndex - 1] and 0xFFFFFFFFFFFFFFL) or -0x100000000000000L
            metadataArray[lastIndex] = metadataArray[0]
            var index = 0
            while (index != cap) {
              val groupIndex1 = index shr 3
              val shift = (index and 0x7) shl 3
              val slot = (metadataArray[groupIndex1] shr shift) and 0xFF
              // Only bytes marked 254 by the pass above still need placing; everything else is
              // skipped.
              if (slot == 128L || slot != 254L) {
                index++
                continue
              }
              val existing = elementArray[index]
              val existingHash = (existing?.hashCode() ?: 0) * -862048943
              val existingSpread = existingHash xor (existingHash shl 16)
              val existingH1 = existingSpread ushr 7
              val targetIndex = findEmptySlot(existingH1)
              val probeStart = existingH1 and cap
              // If the new target falls in the same 8-slot probe group as the current slot, the
              // element stays and its byte is set back to h2.
              if (((targetIndex - probeStart) and cap) / 8 == ((index - probeStart) and cap) / 8) {
                metadataArray[groupIndex1] = ((existingSpread and 0x7f).toLong() shl shift) or
                    ((0xFFL shl shift).inv() and metadataArray[groupIndex1])
                metadataArray[metadataArray.size - 1] = (metadataArray[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                index++
                continue
              }
              val targetGroupIndex = targetIndex shr 3
              val targetGroup = metadataArray[targetGroupIndex]
              val targetShift = (targetIndex and 0x7) shl 3
              // If the target is empty (128), the element moves there and its old slot is marked
              // empty.
              if (((targetGroup shr targetShift) and 0xFF) == 128L) {
                metadataArray[targetGroupIndex] = ((0xFFL shl targetShift).inv() and targetGroup) or
                    ((existingSpread and 0x7f).toLong() shl targetShift)
                metadataArray[groupIndex1] = (metadataArray[groupIndex1] and (0xFFL shl shift).inv()) or (128L shl shift)
                elementArray[targetIndex] = elementArray[index]
                elementArray[index] = null
              } else {
                // If the target holds another unplaced element (254), the two are swapped and
                // index steps back, so the swapped-in element is processed at this slot next.
                metadataArray[targetGroupIndex] = ((existingSpread and 0x7f).toLong() shl targetShift) or
                    ((0xFFL shl targetShift).inv() and targetGroup)
                val swapped = elementArray[targetIndex]
                elementArray[targetIndex] = elementArray[index]
                elementArray[index] = swapped
                index--
              }
              metadataArray[metadataArray.size - 1] = (metadataArray[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
              index++
            }
            growthLeft = CapacityUtils.growthLimit(_capacity) - _size
          } else {
            // Grow the table and reinsert every live element
            val newCapacity = CapacityUtils.nextCapacity(_capacity)
            val oldMetadata = metadata
            val oldElements = elements
            val oldCapacity = _capacity
            allocate(newCapacity)
            val newMetadata = metadata
            val newElements = elements
            val cap = _capacity
            for (i in 0 until oldCapacity) {
              if (((oldMetadata[i shr 3] shr ((i and 0x7) shl 3)) and 0xFF) < 128L) {
                val existing = oldElements[i]
                val existingHash = (existing?.hashCode() ?: 0) * -862048943
                val existingSpread = existingHash xor (existingHash shl 16)
                val targetIndex = findEmptySlot(existingSpread ushr 7)
                val targetGroupIndex = targetIndex shr 3
                val targetShift = (targetIndex and 0x7) shl 3
                val value = (newMetadata[targetGroupIndex] and (0xFFL shl targetShift).inv()) or
                    ((existingSpread and 0x7f).toLong() shl targetShift)
                newMetadata[targetGroupIndex] = value
                // Mirror write: with capacity 15, target 2 gives ((2-7)&15 + 7) shr 3 = 2, the
                // Long holding the first group's copy, while target 10 gives 1, its own Long.
                newMetadata[((((targetIndex - 7) and cap) + (cap and 0x7)) shr 3)] = value
                newElements[targetIndex] = existing
              }
            }
          }
          target = findEmptySlot(h1)
        }
        _size++
        growthLeft -= if (((metadata[target shr 3] shr ((target and 0x7) shl 3)) and 0xFF) == 128L) 1 else 0
        metadata[target shr 3] = (metadata[target shr 3] and (0xFFL shl (target and 0x7 shl 3)).inv()) or (h2L shl (target and 0x7 shl 3))
        metadata[((((target - 7) and _capacity) + (_capacity and 0x7)) shr 3)] = metadata[target shr 3]
        return target
      }
      probeIndex += 8
      // Each miss advances by a step 8 larger than the last (8, 16, 24, ...), wrapping with the
      // _capacity mask.
      probeOffset = (probeOffset + probeIndex) and capacity
    }
  }

  fun findEmptySlot(hash: Int): Int {
    val capacity = _capacity
    var probeOffset = hash and capacity
    var probeIndex = 0
    while (true) {
      val groupIndex = probeOffset shr 3
      val groupShift = (probeOffset and 0x7) shl 3
      val g: Long = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
          (metadata[groupIndex] ushr groupShift)
      val maskEmpty = g and (g.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
      if (maskEmpty != 0L) {
        return (probeOffset + (maskEmpty.countTrailingZeroBits() shr 3)) and capacity
      }
      probeIndex += 8
      probeOffset = (probeOffset + probeIndex) and capacity
    }
  }

  fun allocate(initialCapacity: Int) {
    _capacity = if (initialCapacity > 0) {
      Math.max(
        7,
        CapacityUtils.roundUpCapacity(initialCapacity)
      )
    } else {
      0
    }
    metadata = if (_capacity == 0) {
      CapacityUtils.EMPTY_METADATA
    } else {
      // One byte per slot plus the 0xFF byte and a group-sized copy, rounded to whole Longs:
      // capacity 7 gives (22 and -8) shr 3 = 2 Longs, and capacity 15 gives 3.
      val size = (((_capacity + 15) and 7.inv()) shr 3)
      LongArray(size).also {
        it.fill(
          -9187201950435737472L, 0, size
        )
      }
    }
    metadata[_capacity shr 3] = metadata[_capacity shr 3] and (0xFFL shl (_capacity and 0x7 shl 3)).inv()
    metadata[_capacity shr 3] = metadata[_capacity shr 3] or (0xFFL shl (_capacity and 0x7 shl 3))
    growthLeft = CapacityUtils.growthLimit(_capacity) - _size
    elements = if (_capacity == 0) {
      TextContent2.EMPTY_ELEMENTS
    } else {
      arrayOfNulls(_capacity)
    }
  }

  infix fun discard(element: Any?) {
    val hash = (element?.hashCode() ?: 0) * -862048943
    val spread = hash xor (hash shl 16)
    val h2 = spread and 0x7f
    val capacity = _capacity
    var probeOffset = (spread ushr 7) and capacity
    var probeIndex = 0
    while (true) {
      val groupIndex = probeOffset shr 3
      val groupShift = (probeOffset and 0x7) shl 3
      val g = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
          (metadata[groupIndex] ushr groupShift)
      val intersectionH2 = h2 * 0x0101010101010101L
      var hasEmptyOrDeleted = (g xor intersectionH2).inv() and
          (g xor intersectionH2) - 0x0101010101010101L and
          -0x7f7f7f7f7f7f7f80L
      while (hasEmptyOrDeleted != 0L) {
        val hasEmptyOrDeletedShift = (probeOffset + (hasEmptyOrDeleted.countTrailingZeroBits() shr 3)) and capacity
        if (elements[hasEmptyOrDeletedShift] == element) {
          removeAt(hasEmptyOrDeletedShift)
          return
        }
        hasEmptyOrDeleted = hasEmptyOrDeleted and (hasEmptyOrDeleted - 1)
      }
      // An empty slot in the group proves the element is absent, so discard returns without
      // changes.
      if (((g and (g.inv() shl 6)) and -0x7f7f7f7f7f7f7f80L) != 0L) return
      probeIndex += 8
      probeOffset = (probeOffset + probeIndex) and capacity
    }
  }


  /**
   * Copies the live elements of another ScatterSet through findSlot, so elements already present
   * are not duplicated; the other set's last Long is skipped.
   */
  fun copyFrom(requireElementAt: ScatterSet<*>) {
    val otherElements = requireElementAt.elements
    val otherMetadata = requireElementAt.metadata
    val lastIndex = otherMetadata.size - 2
    if (lastIndex >= 0) {
      var i = 0
      while (true) {
        var slot = otherMetadata[i]
        // Skips a Long when every byte is empty or 254; the Long holding the 0xFF byte always
        // enters.
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // For i == lastIndex, 0.inv() ushr 31 = 1, so count = 7; for smaller i the difference is
          // negative, its inverse is non-negative, the shift gives 0 and count = 8.
          val count = 8 - (i - lastIndex).inv().ushr(31)
          for (index in 0 until count) {
            if ((slot and 0xFF) < 128L)
              insertUnchecked(otherElements[(i shl 3) + index])
            slot = slot shr 8
          }
          if (count != 8) return
        }
        if (i == lastIndex) return
        i++
      }
    }
  }

  infix fun insertUnchecked(element: Any?) {
    val index = findSlot(element)
    elements[index] = element
  }

  infix fun remove(element: Any?): Boolean {
    val hash = (element?.hashCode() ?: 0) * -862048943
    val spread = hash xor (hash shl 16)
    val h2 = spread and 0x7f
    val capacity = _capacity
    var probeOffset = (spread ushr 7) and capacity
    var probeIndex = 0
    while (true) {
      val groupIndex = probeOffset shr 3
      val groupShift = (probeOffset and 0x7) shl 3
      val g = ((metadata[groupIndex + 1] shl (64 - groupShift)) and (-groupShift.toLong() shr 63)) or
          (metadata[groupIndex] ushr groupShift)
      val intersectionH2 = h2 * 0x0101010101010101L
      var hasEmptyOrDeleted = (g xor intersectionH2).inv() and
          (g xor intersectionH2) - 0x0101010101010101L and
          -0x7f7f7f7f7f7f7f80L
      while (hasEmptyOrDeleted != 0L) {
        val hasEmptyOrDeletedShift = (probeOffset + (hasEmptyOrDeleted.countTrailingZeroBits() shr 3)) and capacity
        val found = elements[hasEmptyOrDeletedShift] == element
        if (found) {
          removeAt(hasEmptyOrDeletedShift)
          return true
        }
        hasEmptyOrDeleted = hasEmptyOrDeleted and (hasEmptyOrDeleted - 1)
      }
      if (((g and (g.inv() shl 6)) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
      probeIndex += 8
      probeOffset = (probeOffset + probeIndex) and capacity
    }
  }

  fun removeAt(index: Int) {
    // growthLeft is not increased, because the slot becomes 254 and findEmptySlot may hand it out
    // again without spending budget.
    _size--
    val capacity = _capacity
    metadata[index shr 3] = (metadata[index shr 3] and (0xFFL shl (index and 0x7 shl 3)).inv()) or
        (254L shl (index and 0x7 shl 3))
    metadata[((((index - 7) and capacity) + (capacity and 0x7)) shr 3)] = metadata[index shr 3]
    elements[index] = null
  }
}
