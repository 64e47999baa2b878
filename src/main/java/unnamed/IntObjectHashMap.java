/*
 * Maps int keys to object values in an open-addressing table where each slot has one metadata
 * byte, eight bytes packed per long. Bytes below 128 hold a 7-bit tag from the key's hash, 0x80
 * marks empty, 0xFE marks deleted, and a 0xFF byte sits just past the last slot. Lookups read
 * eight metadata bytes at once, compare them all against the tag and confirm on the key array,
 * probing further groups until one holds an empty byte. findSlot both finds and claims slots,
 * rehashing or growing when growthLeft runs out; put writes into that slot, get removes what it
 * finds, and removeAt leaves a deleted marker.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectHashMap extends IntKeyScatterMap {

    /**
     * Counts slots still free to claim before findSlot must rehash or grow. It drops only when an
     * empty slot, not a deleted one, is taken, and is recomputed as capacityToGrowth(mask) minus
     * size after each reallocation.
     */
    public int growthLeft;

    public IntObjectHashMap() {
        this(6);
    }

    public IntObjectHashMap(int i) {
        // Fields start on the shared empty arrays; allocate then replaces them with tables sized
        // from the requested capacity.
        this.metadata = CapacityUtils.EMPTY_METADATA;
        this.keys = EmptyIntArrays.EMPTY_INT_ARRAY;
        this.values = FlowBuilder.EMPTY_VALUES;
        if (i >= 0) {
            allocate(CapacityUtils.tableSizeFor(i));
        } else {
            CoroutineErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != CapacityUtils.EMPTY_METADATA) {
            // Marks every slot empty with 0x80 bytes, the same fill allocate uses.
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] table = this.metadata;
            int capacity = this.mask;
            // Puts the 0xFF sentinel back at byte index mask, just past the last slot. The
            // sentinel is neither a tag nor insertable, so probes never claim it.
            table[capacity >> 3] = table[capacity >> 3] | (255L << ((capacity & 7) << 3));
        }
        // Values are nulled so no stored object stays referenced. Keys stay as they were, since
        // metadata alone decides which slots are live.
        ArrayUtils.fillRange(0, this.mask, null, this.values);
        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
    }

    public final int findSlot(int i) {
        // Scrambles the key. The bits above the low seven (h1) choose where probing starts, and
        // the low seven (h2) become the tag stored in the slot's metadata byte.
        int hash = Integer.hashCode(i) * -862048943;
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        int mask = this.mask;
        int probeOffset = h1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int shift = (probeOffset & 7) << 3;
            // Reads eight metadata bytes starting at probeOffset, even when they span two longs.
            // The final mask zeroes the second word when shift is 0, because a Java long shift by
            // 64 acts as a shift by 0.
            long group = metadata[probeOffset >> 3] >>> shift | metadata[(probeOffset >> 3) + 1] << 64 - shift & -(long) shift >> 63;
            long h2Bits = h2;
            // The multiply copies h2 into all eight bytes, so the XOR leaves a zero byte wherever
            // the tag matches. The loop's test flags those bytes, and the key compare discards any
            // false hit.
            long match = group ^ h2Bits * 72340172838076673L;
            for (long bits = ~match & match - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int found = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (this.keys[found] == i) {
                    return found;
                }
            }
            // Only a true empty byte (high bit set, bit 1 clear) ends the search. Deleted and
            // sentinel bytes have bit 1 set, so probing runs past them, and a key not found is
            // then claimed.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int index = findInsertSlot(h1);
                // Claiming needs room. When growthLeft is 0 and the chosen slot is not a deleted
                // one (which could be reused for free), the table is first rehashed in place or
                // grown.
                if (this.growthLeft == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.mask;
                    // Few live entries: clean up deleted slots in place; otherwise grow the table.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        long[] table = this.metadata;
                        int tableCapacity = this.mask;
                        int[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long full = table[g] & 0x8080808080808080L;
                            // Rewrites each byte of one word: empty, deleted and sentinel bytes
                            // become empty (0x80), while full bytes become deleted (0xFE), marking
                            // every live entry for reinsertion below. Example with mask 31: the
                            // branch test size*32 <= 775 allows at most 24 live entries.
                            table[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int lastIndex = ArrayExtensions.lastIndex(table);
                        int beforeLast = lastIndex - 1;
                        // Restores the sentinel in the top byte of the next-to-last word and
                        // copies the first word into the last, which group reads near the table
                        // end pick up.
                        table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[lastIndex] = table[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotWordIndex = slot >> 3;
                            int slotShift = (slot & 7) << 3;
                            long slotByte = table[slotWordIndex] >> slotShift & 0xffL;
                            // Only slots just marked deleted, that is former live entries, still
                            // need placing; every other byte is skipped.
                            if (slotByte == 128L || slotByte != 254L) {
                                slot++;
                                continue;
                            }
                            int keyHash = Integer.hashCode(keyArray[slot]) * -862048943;
                            keyHash ^= keyHash << 16;
                            int keyH1 = keyHash >>> 7;
                            int target = findInsertSlot(keyH1);
                            int start = keyH1 & tableCapacity;
                            // If the best insert slot lies in the same probe group as the current
                            // one, counted from the key's start, the entry stays put and only its
                            // tag is restored.
                            if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                table[slotWordIndex] = (long) (keyHash & 127) << slotShift | ~(255L << slotShift) & table[slotWordIndex];
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWordIndex = target >> 3;
                            long targetWord = table[targetWordIndex];
                            int targetShift = (target & 7) << 3;
                            // The target is empty, so the key and value move there and the old
                            // slot is emptied.
                            if ((targetWord >> targetShift & 0xffL) == 128L) {
                                table[targetWordIndex] = ~(255L << targetShift) & targetWord | (long) (keyHash & 127) << targetShift;
                                table[slotWordIndex] = table[slotWordIndex] & ~(255L << slotShift) | 128L << slotShift;
                                keyArray[target] = keyArray[slot];
                                keyArray[slot] = 0;
                                valueArray[target] = valueArray[slot];
                                valueArray[slot] = null;
                            } else {
                                // The target still holds an entry not yet placed, so the two are
                                // swapped. The slot-- makes the loop reprocess this slot with the
                                // entry that came back.
                                table[targetWordIndex] = (long) (keyHash & 127) << targetShift | ~(255L << targetShift) & targetWord;
                                int swappedKey = keyArray[target];
                                keyArray[target] = keyArray[slot];
                                keyArray[slot] = swappedKey;
                                Object swappedValue = valueArray[target];
                                valueArray[target] = valueArray[slot];
                                valueArray[slot] = swappedValue;
                                slot--;
                            }
                            table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
                    } else {
                        // Otherwise the table grows: a larger one is allocated, and every live
                        // entry (metadata byte below 128) is reinserted under its tag.
                        int newCapacity = CapacityUtils.nextCapacity(this.mask);
                        long[] oldMetadata = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.mask;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.mask;
                        for (int j = 0; j < oldCapacity; j++) {
                            if ((oldMetadata[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                int key = oldKeys[j];
                                int keyHash = Integer.hashCode(key) * -862048943;
                                keyHash ^= keyHash << 16;
                                int target = findInsertSlot(keyHash >>> 7);
                                int targetWordIndex = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWordIndex] = newMetadata[targetWordIndex] & ~(255L << targetShift)
                                        | (long) (keyHash & 127) << targetShift;
                                newKeys[target] = key;
                                newValues[target] = oldValues[j];
                            }
                        }
                    }
                    // Slot positions changed, so the insert slot is searched again in the new
                    // layout.
                    index = findInsertSlot(h1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] table = this.metadata;
                int wordIndex = index >> 3;
                long slotWord = table[wordIndex];
                int slotShift = (index & 7) << 3;
                // Reusing a deleted slot leaves growthLeft unchanged; only an empty one (128) uses
                // it up.
                this.growthLeft = growth - ((slotWord >> slotShift & 0xffL) == 128L ? 1 : 0);
                int capacity = this.mask;
                // The chained assignment stores the updated word both at the slot's own word and
                // at the word holding the slot's copy beyond the sentinel; the claimed index is
                // then returned.
                table[(index - 7 & capacity) + (capacity & 7) >> 3] = table[wordIndex] = slotWord & ~(255L << slotShift) | h2Bits << slotShift;
                return index;
            }
            // Probe strides grow by 8 each round (8, 16, 24, ...), so groups are visited at
            // triangular offsets wrapped by mask.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final int findInsertSlot(int i) {
        int mask = this.mask;
        int probeOffset = i & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int shift = (probeOffset & 7) << 3;
            long group = metadata[probeOffset >> 3] >>> shift | metadata[(probeOffset >> 3) + 1] << 64 - shift & -(long) shift >> 63;
            // Flags bytes with the high bit set and bit 0 clear. Those are empty (0x80) and
            // deleted (0xFE) bytes, but not the 0xFF sentinel.
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final void allocate(int i) {
        int capacity;
        if (i > 0) {
            // Capacity is at least 7 for any positive request; a request of 0 keeps the shared
            // empty metadata.
            capacity = Math.max(7, CapacityUtils.alignCapacity(i));
        } else {
            capacity = 0;
        }
        this.mask = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = CapacityUtils.EMPTY_METADATA;
        } else {
            // Reserves one byte per slot plus the sentinel, rounded up to whole longs, with one
            // extra long for the mirrored group. Capacity 7 gives 2 longs, and 15 gives 3.
            int length = (capacity + 15 & ~7) >> 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        this.metadata = metadata;
        metadata[capacity >> 3] = metadata[capacity >> 3] | (255L << ((capacity & 7) << 3));
        // size is kept as it is, so a growing table subtracts the entries about to be reinserted.
        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final Object get(int i) {
        // Uses the same hash and probe scheme as findSlot, but nothing is claimed when the key is
        // missing.
        int hash = Integer.hashCode(i) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 127;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        int index;
        search:
        while (true) {
            long[] metadata = this.metadata;
            int shift = (probeOffset & 7) << 3;
            long group = metadata[probeOffset >> 3] >>> shift | metadata[(probeOffset >> 3) + 1] << 64 - shift & -(long) shift >> 63;
            long match = h2 * 72340172838076673L ^ group;
            long bits = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (bits != 0L) {
                int candidate = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                if (this.keys[candidate] == i) {
                    index = candidate;
                    break search;
                }
                bits &= bits - 1L;
            }
            // An empty byte in the group proves the key is absent.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                index = -1;
                break;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
        // A found key is removed through removeAt and its value returned; a missing key yields
        // null.
        if (index >= 0) {
            return removeAt(index);
        }
        return null;
    }

    public final Object removeAt(int i) {
        this.size--;
        long[] metadata = this.metadata;
        int mask = this.mask;
        int wordIndex = i >> 3;
        int shift = (i & 7) << 3;
        // Marks the slot deleted (0xFE) rather than empty, so probes for other keys keep walking
        // past it. growthLeft is not given back.
        metadata[(i - 7 & mask) + (mask & 7) >> 3] = metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | 254L << shift;
        Object[] values = this.values;
        Object value = values[i];
        // The key is left in place; only the value reference is dropped.
        values[i] = null;
        return value;
    }

    public final void put(int i, Object obj) {
        // findSlot returns the existing slot for a known key or claims a new one, so a repeated
        // put overwrites the old value.
        int findSlot = findSlot(i);
        this.keys[findSlot] = i;
        this.values[findSlot] = obj;
    }

}
