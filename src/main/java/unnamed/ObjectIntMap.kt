/*
 * Maps object keys, including null, to Int values in an open-addressing hash table laid out like a
 * Swiss table. Each slot has one control byte, packed eight to a Long in control, next to parallel
 * keys and values arrays indexed by slot. A key's hash is split in two: h1 picks where probing
 * starts, and a 7-bit h2 is stored in the control byte, so eight slots are screened at once before
 * any keys are compared. findOrInsert, indexOf and findEmptySlot all walk the same triangular
 * probe over 8-slot groups. removeAt leaves deleted markers behind, and once growthLeft runs out,
 * findOrInsert either rehashes in place or reallocates through allocateTable. The control array
 * ends with a sentinel byte and a copy of the first group, and every write to control has to keep
 * that copy in sync.
 */
package unnamed

class ObjectIntMap(capacity: Int = 6) {
    /**
     * Number of live entries; deleted slots are not counted.
     */
    @JvmField
    var size = 0
    /**
     * Number of slots, also used as the AND mask that wraps probe positions; the sentinel control
     * byte sits at index mask.
     */
    @JvmField
    var mask = 0
    /**
     * Empty slots that can still be filled before findOrInsert has to rehash or grow; reusing a
     * deleted slot does not lower it.
     */
    @JvmField
    var growthLeft = 0
    /**
     * Slot s has its byte at bits 8*(s and 7) of word s shr 3. A clear high bit means the slot is
     * full and the byte holds its h2; otherwise the byte is EMPTY_FLAG, UNUSED_FLAG or the
     * sentinel.
     */
    @JvmField
    var control = EMPTY_CONTROL
    /**
     * Keys by slot; a slot's key only counts while its control byte marks the slot full.
     */
    @JvmField
    var keys = EMPTY_OBJECT_ARRAY as Array<Any?>
    /**
     * Values by slot, read under the same rule; removeAt and clear leave old values in place.
     */
    @JvmField
    var values = EMPTY_INT_ARRAY

    init {
        // A negative capacity fails here with IllegalArgumentException, before any table is
        // allocated.
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocateTable(capacity.capacityFor())
    }

    fun put(value: Int, key: Any?) {
        // A negative result from findOrInsert means a new slot was claimed, and inverting it gives
        // the slot back, so -4 becomes 3. In both cases the key and value are written, which
        // replaces the value of an existing key.
        val s = findOrInsert(key).let { i -> if (i < 0) i.inv() else i }
        keys[s] = key
        values[s] = value
    }

    /** Returns the slot of the key, or the inverted slot the key was inserted at. */
    fun findOrInsert(key: Any?): Int {
        // Null keys hash as 0. The hash code is scrambled by a multiply and a shift-xor; h1 (the
        // upper 25 bits) chooses the first probed slot, and h2 (the low 7 bits) is the tag kept in
        // the control byte.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val h1 = hash ushr 7
        val h2 = (hash and 0x7F).toLong()

        val m = mask
        var i = 0
        var probeIndex = h1 and m

        // Basic probing implementation from the "Swiss table" impl.
        // It just probes in groups [of 8] w/ triangular increments.

        while (true) {
            val shift = (probeIndex and 7) shl 3
            // Reads the eight control bytes that start at probeIndex, even when probeIndex is not
            // word-aligned. With probeIndex 13, shift is 40: the low word supplies bytes 13 to 15,
            // and the next word's low bytes fill the top of the window. When shift is 0, shl 64
            // would shift by 0 on the JVM, so the sign-extended mask drops the next word entirely.
            val group = ((control[(probeIndex shr 3) + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (control[probeIndex shr 3] ushr shift)

            val byteMatch = group xor (h2 * 72340172838076673L)
            // Sets the high bit of each byte whose tag may equal h2. Candidates are confirmed by
            // comparing keys below, so a false candidate only costs one compare.
            var matchedBitmask = byteMatch.inv() and (byteMatch - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matchedBitmask != 0L) {
                // The trailing zero count divided by 8 gives the byte, and so the slot's offset
                // within the group, wrapped by the mask.
                val slot = (probeIndex + (java.lang.Long.numberOfTrailingZeros(matchedBitmask) shr 3)) and m
                if (keys[slot] == key) {
                    return slot
                }
                matchedBitmask = matchedBitmask and (matchedBitmask - 1L)
            }

            // An empty slot in the group ends the probe sequence
            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // The key is absent, so the insert goes to the first empty or deleted slot on the
                // probe path, which may come before the empty slot just found.
                var index = findEmptySlot(h1)

                // Reorganizing is needed only when no growth is left and the chosen slot is not a
                // deleted one, because reusing a deleted slot adds no occupied slot.
                if (growthLeft == 0 && ((control[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != UNUSED_FLAG) {
                    // Table is full
                    val m2 = mask

                    // If deleted slots take enough room, rehash in place instead of growing
                    if (m2 > 8 && java.lang.Long.compareUnsigned(size.toLong() * 32L, m2 * 25L) <= 0) {
                        val localControl = control
                        val capacity2 = mask
                        val localKeys = keys
                        val localValues = values

                        // Mark every full slot as deleted and every other slot as empty
                        val groupCount = (capacity2 + 7) shr 3
                        var groupIndex = 0
                        while (groupIndex < groupCount) {
                            val value = localControl[groupIndex] and -0x7f7f7f7f7f7f7f80L
                            // Per byte, a full tag becomes UNUSED_FLAG, while empty, deleted and
                            // sentinel bytes all become EMPTY_FLAG; the final AND clears bit 0 so
                            // both results come out exact, with no carry between bytes.
                            localControl[groupIndex] = (value.inv() + (value ushr 7)) and 0xFEFEFEFEFEFEFEFEUL.toLong()
                            ++groupIndex
                        }

                        // Restore the sentinel byte and the cloned first group
                        val lastIndex = localControl.lastIndex
                        // The pass above turned the sentinel into EMPTY_FLAG; with mask 15, this
                        // writes it back as the top byte of word 1, which is slot 15.
                        localControl[lastIndex - 1] =
                            (localControl[lastIndex - 1] and 0xFFFFFFFFFFFFFFL) or 0xFF00000000000000UL.toLong()
                        localControl[lastIndex] = localControl[0]

                        // Move every entry marked as deleted to the first free slot of its probe sequence
                        var slot = 0
                        while (slot != capacity2) {
                            val controlIndex = slot shr 3
                            val offset = (slot and 7) shl 3
                            val slotState = (localControl[controlIndex] shr offset) and 0xFFL
                            // Only slots marked deleted by the pass above still hold entries
                            // waiting to be placed; real empties are skipped.
                            if (slotState == EMPTY_FLAG || slotState != UNUSED_FLAG) {
                                slot++
                                continue
                            }

                            val key = localKeys[slot]
                            val keyHashCode = (key?.hashCode() ?: 0) * -862048943
                            val keyHash = keyHashCode xor (keyHashCode shl 16)
                            val keyH1 = keyHash ushr 7
                            // findEmptySlot now treats every entry not yet placed as deleted, so
                            // the target may be occupied by one of them.
                            val target = findEmptySlot(keyH1)
                            val probeStart = keyH1 and capacity2

                            // If the target and the current slot fall in the same 8-slot window
                            // counted from the key's probe start, lookups find the key where it
                            // already is. For example, probeStart 4, slot 9 and target 6 give
                            // offsets 5 and 2, and both divide by 8 to 0.
                            if (((target - probeStart) and capacity2) / 8 == ((slot - probeStart) and capacity2) / 8) {
                                // Still in the same group: only the stored hash changes
                                localControl[controlIndex] = ((keyHash and 0x7F).toLong() shl offset) or
                                    (localControl[controlIndex] and (0xFFL shl offset).inv())
                                // Keeps the cloned word equal to word 0 in its first seven bytes,
                                // with its top byte set to EMPTY_FLAG.
                                localControl[localControl.size - 1] =
                                    (localControl[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                slot++
                                continue
                            }

                            val targetIndex = target shr 3
                            val targetControl = localControl[targetIndex]
                            val otherOffset = (target and 7) shl 3
                            // An empty target means no entry waits there, so the entry moves into
                            // it and its old slot becomes empty.
                            if (((targetControl shr otherOffset) and 0xFFL) == EMPTY_FLAG) {
                                // Move the entry into the empty target slot
                                localControl[targetIndex] = ((0xFFL shl otherOffset).inv() and targetControl) or
                                    ((keyHash and 0x7F).toLong() shl otherOffset)
                                localControl[controlIndex] = (localControl[controlIndex] and (0xFFL shl offset).inv()) or
                                    (EMPTY_FLAG shl offset)
                                localKeys[target] = localKeys[slot]
                                localKeys[slot] = null
                                localValues[target] = localValues[slot]
                                localValues[slot] = 0
                            } else {
                                // The target holds an entry still to be moved: swap and process this slot again
                                localControl[targetIndex] = ((keyHash and 0x7F).toLong() shl otherOffset) or
                                    ((0xFFL shl otherOffset).inv() and targetControl)

                                // Swaps key and value with the waiting entry; slot-- cancels the
                                // slot++ below, so the entry swapped into this slot is placed
                                // next.
                                localKeys[target] = localKeys[slot].also {
                                    localKeys[slot] = localKeys[target]
                                }

                                localValues[target] = localValues[slot].also {
                                    localValues[slot] = localValues[target]
                                }

                                slot--
                            }

                            localControl[localControl.size - 1] =
                                (localControl[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            slot++
                        }

                        // No deleted markers remain, so the room left is the full capacity for
                        // this mask minus the live entries.
                        growthLeft = mask.fullCapacity() - size
                    } else {
                        // nextCapacity picks the new size from the current mask; the old arrays
                        // are kept in locals because allocateTable replaces the fields.
                        val newCapacity = nextCapacity(mask)
                        val previousControl = control
                        val previousKeys = keys
                        val previousValues = values
                        val previousCapacity = mask
                        // allocateTable sets growthLeft from the unchanged size, which already
                        // counts the entries copied back below.
                        allocateTable(newCapacity)

                        val localControl = control
                        val localKeys = keys
                        val localValues = values
                        val capacity3 = mask

                        // Move every full slot of the old table into the new one
                        var slot = 0
                        while (slot < previousCapacity) {
                            // Control bytes below EMPTY_FLAG have a clear high bit and mark full
                            // slots; empty and deleted slots are dropped.
                            if (((previousControl[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) < EMPTY_FLAG) {
                                val key = previousKeys[slot]
                                val keyHashCode = (key?.hashCode() ?: 0) * -862048943
                                val keyHash = keyHashCode xor (keyHashCode shl 16)
                                // The new table has no deleted slots, so the slot found is empty
                                // and can be written directly.
                                val target = findEmptySlot(keyHash ushr 7)
                                val j = target shr 3
                                val offset = (target and 7) shl 3

                                val value = (localControl[j] and (0xFFL shl offset).inv()) or
                                    ((keyHash and 0x7F).toLong() shl offset)
                                localControl[j] = value
                                // For a slot in the first group, this writes the same word into
                                // the cloned group; for any other slot, the computed index is the
                                // slot's own word. With mask 15, slot 3 gives ((3-7) and 15)+7 =
                                // 19, which is word 2, and slot 10 gives 10, which is word 1.
                                localControl[(((target - 7) and capacity3) + (capacity3 and 7)) shr 3] = value

                                localKeys[target] = key
                                localValues[target] = previousValues[slot]
                            }
                            ++slot
                        }
                    }

                    // The table has changed, so the insert slot is looked up again.
                    index = findEmptySlot(h1)
                }

                size++
                val localControl = control
                val index2 = index shr 3
                val offset = (index and 7) shl 3
                val current = localControl[index2]
                // Only filling an empty slot uses up growth; reusing a deleted slot leaves
                // growthLeft unchanged.
                growthLeft -= if (((current shr offset) and 0xFFL) == EMPTY_FLAG) 1 else 0

                val m3 = mask
                // The new control byte is h2, which marks the slot full.
                val value = (current and (0xFFL shl offset).inv()) or (h2 shl offset)
                localControl[index2] = value
                localControl[(((index - 7) and m3) + (m3 and 7)) shr 3] = value

                // The result is inverted so callers can tell a new slot from a found one; slot 0
                // comes back as -1.
                return index.inv()
            }

            i += GROUP_SIZE
            probeIndex = (probeIndex + i) and m
        }
    }

    /** Returns the index of the key or -1 if not found. */
    fun indexOf(key: Any?): Int {
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val h2 = hash and 0x7F

        val m = mask
        var i = 0
        // index is masked at the top of each pass, so both the start and each triangular step
        // wrap.
        var index = hash ushr 7

        // basic probing implementation from the "Swiss table" impl

        while (true) {
            index = index and m

            val shift = (index and 7) shl 3
            val group = ((control[(index shr 3) + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (control[index shr 3] ushr shift)

            val byteMatch = (h2 * 72340172838076673L) xor group
            var matchedBitmask = byteMatch.inv() and (byteMatch - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matchedBitmask != 0L) {
                val slot = ((java.lang.Long.numberOfTrailingZeros(matchedBitmask) shr 3) + index) and m
                // A tag match is only a candidate, and the key decides. Keys are compared with ==,
                // that is with equals, and null matches only null.
                if (keys[slot] == key) {
                    return slot
                }
                matchedBitmask = matchedBitmask and (matchedBitmask - 1L)
            }

            // an empty slot in the group means the key is not here
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // A group holding an empty slot ends the search, because an insert for this key
                // would have stopped no later than that slot; deleted slots do not end it.
                return -1
            }
            // probing further
            i += GROUP_SIZE
            // Offsets grow by 8, 16, 24 and so on, so groups are visited at start+8, start+24,
            // start+48 and onward.
            index += i
        }
    }

    /**
     * Expects index to be a live slot, such as one returned by indexOf, and does not check it. The
     * slot becomes UNUSED_FLAG rather than empty, so probes for other keys keep going past it;
     * growthLeft is not raised, and the value stays in values.
     */
    fun removeAt(index: Int) {
        this.size--
        val localControl = control
        val m = mask
        val i = index shr 3
        val shift = (index and 7) shl 3
        // Uses the same cloned-group index rule as the insert path in findOrInsert.
        val otherI = (((index - 7) and m) + (m and 7)) shr 3

        localControl[i] = (localControl[i] and (0xFFL shl shift).inv()) or (UNUSED_FLAG shl shift)

        // mirror the change into the cloned group
        localControl[otherI] = localControl[i]
        keys[index] = null
    }

    fun clear() {
        size = 0
        if (control !== EMPTY_CONTROL) {
            // Values are left as they are; only the control bytes and keys decide which slots are
            // live.
            control.fill(-9187201950435737472L)
            // Write the sentinel byte right after the last slot
            val i = mask shr 3
            val shift = (mask and 7) shl 3
            control[i] = (control[i] and (0xFFL shl shift).inv()) or (0xFFL shl shift)
        }
        keys.fill(null, 0, mask)
        // With size now 0, growthLeft goes back to the full figure for this mask.
        growthLeft = mask.fullCapacity() - size
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntMap) return false
        // Because the sizes are equal, a one-way check is enough: every entry here must be found
        // in other with the same value.
        if (other.size != size) return false

        val keys = keys
        val values = values
        val control = control

        val lastGroup = control.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var current = control[i]

                // Skip groups whose slots are all empty or deleted
                if (((current.inv() shl 7) and current and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // bit is 8 for every group except the last, where it is 7, so that group's top
                    // byte is not read. With mask 15, control has 3 words and lastGroup is 1, so
                    // word 1 yields slots 8 to 14 and leaves out the sentinel at 15.
                    val bit = 8 - ((i - lastGroup).inv() ushr 31)

                    for (j in 0 until bit) {
                        // The lowest byte of current is this slot's control byte; a value below
                        // EMPTY_FLAG means the slot is full.
                        if ((current and 0xFFL) < EMPTY_FLAG) {
                            val slot = (i shl 3) + j
                            val key = keys[slot]
                            val value = values[slot]
                            val index = other.indexOf(key)
                            if (index < 0 || value != other.values[index]) {
                                return false
                            }
                        }
                        current = current shr 8
                    }

                    // A 7-slot pass happens only on the last group, so the scan is finished.
                    if (bit != 8) {
                        return true
                    }
                }
                if (i == lastGroup) {
                    return true
                }
                i++
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        val keywords = keys

        val arr = values
        val localControl = control
        val lastGroup = localControl.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var current = localControl[i]

                if (((current.inv() shl 7) and current and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bit = 8 - ((i - lastGroup).inv() ushr 31)

                    for (j in 0 until bit) {
                        if ((current and 0xFFL) < EMPTY_FLAG) {
                            val slot = (i shl 3) + j
                            val key = keywords[slot]
                            val value = arr[slot]
                            // Summing per-entry terms makes the result independent of slot order,
                            // so equal maps built in different orders hash alike.
                            hash += value.hashCode() xor (key?.hashCode() ?: 0)
                        }
                        current = current shr 8
                    }

                    if (bit != 8) {
                        return hash
                    }
                }
                if (i == lastGroup) {
                    return hash
                }
                i++
            }
        }
        // A control array with fewer than two words has no slots to hash.
        return 0
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val sb = StringBuilder()
        sb.append('{')

        val localKeys = keys
        val localValues = values
        val localControl = control
        var filled = 0

        val lastGroup = localControl.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var current = localControl[i]

                if (((current.inv() shl 7) and current and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bits = 8 - ((i - lastGroup).inv() ushr 31)

                    for (j in 0 until bits) {
                        if ((current and 0xFFL) < EMPTY_FLAG) {
                            val slot = (i shl 3) + j
                            // A key that is this map itself prints as (this), which avoids endless
                            // recursion.
                            val k: String = "(this)".takeIf {
                                localKeys[slot] === this
                            } ?: localKeys[slot].toString()
                            val v: Int = localValues[slot]
                            sb.append(k).append('=').append(v)

                            filled++
                            if (filled < size) {
                                sb.append(',').append(' ')
                            }
                        }
                        current = current shr 8
                    }

                    if (bits != 8) {
                        break
                    }
                }
                if (i == lastGroup) {
                    break
                }
                i++
            }
        }

        return sb.append('}').toString()
    }

    fun allocateTable(capacity: Int) {
        // Any positive request gets at least GROUP_SIZE - 1, which is 7, slots, while 0 gives an
        // empty table.
        val maskSize = if (capacity > 0) maxOf(GROUP_SIZE - 1, capacity.tableSize()) else 0
        mask = maskSize

        control = if (maskSize == 0) EMPTY_CONTROL else {
            // Allocates one word per 8 bytes of slots plus the sentinel, plus one word for the
            // cloned group: mask 7 gives 2 words and mask 15 gives 3.
            val fullSize = ((maskSize + 15) and 0b111.inv()) shr 3
            LongArray(fullSize).apply {
                fill(-9187201950435737472L, 0, fullSize)
            }
        }
        // Write the sentinel byte right after the last slot
        val i = mask shr 3
        val index = (mask and 0b111) shl 3
        val ii = control[i] and (0xFFL shl index).inv() or (0xFFL shl index)
        control[i] = ii

        // growthLeft is set from the current size before keys and values are replaced.
        growthLeft = mask.fullCapacity() - size
        keys = arrayOfNulls(maskSize)
        values = IntArray(maskSize)
    }

    /**
     * Returns the first empty or deleted slot on hash's probe path, using the same group reads and
     * triangular steps as findOrInsert, and never compares keys. The loop exits only when a
     * visited group holds such a slot.
     */
    fun findEmptySlot(hash: Int): Int {
        val m = mask
        var i = 0
        var index = hash and m

        while (true) {
            val localControl = control
            val shift = (index and 0b111) shl 3
            val lo = localControl[index shr 3] ushr shift
            val hi = localControl[(index shr 3) + 1] shl (64 - shift)

            // All bits set when the group is not aligned, zero otherwise
            val cost = (-shift.toLong()) shr 63
            val group = (hi and cost) or lo

            // Lowest empty or deleted slot of the group, or 0 if there is none
            val mask2 = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L

            if (mask2 != 0L) {
                return ((index + (java.lang.Long.numberOfTrailingZeros(mask2) shr 3)) and m)
            }

            i += GROUP_SIZE
            index = (index + i) and m
        }
    }

    private companion object {
        /**
         * Slots per control word, and the step by which probe offsets grow.
         */
        const val GROUP_SIZE = 8

        // Control byte of an empty slot
        const val EMPTY_FLAG = 0x80L
        // Control byte of a deleted slot
        const val UNUSED_FLAG = 0xFEL
    }
}
