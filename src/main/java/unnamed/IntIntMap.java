/*
 * Maps int keys to int values, holding keys and values in parallel slot-indexed arrays beside a
 * packed long[] of control bytes that lookups read eight at a time as a group. put and indexOf
 * spread the key's hash, keep its low 7 bits as the slot's tag and use the remaining bits to
 * choose where group-by-group probing starts. get and equals build on indexOf, while hashCode and
 * toString walk the control words directly. When put has spent its growth budget it either
 * rehashes in place or reallocates through allocate, after which mask, size and growthLeft must
 * agree again.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing map from int keys to int values. One control byte per slot marks it
// empty (0x80), deleted (0xFE) or full (low 7 bits of the hash); 0xFF is the end sentinel.
public final class IntIntMap {
    /**
     * Control bytes for slots 0..mask-1, then 0xFF at byte mask, then mirrored copies so a group
     * read near the end needs no wrap; with mask 15 there are three words and bytes 16..22 mirror
     * bytes 0..6.
     */
    public long[] control;
    /**
     * Number of empty (0x80) slots inserts may still fill before put must compact or grow; reusing
     * a deleted slot does not consume it.
     */
    public int growthLeft;
    public int[] keys;
    /**
     * Slot count chosen by allocate, also ANDed with probe positions to wrap them around the
     * table.
     */
    public int mask;
    public int size;
    public int[] values;

    public IntIntMap() {
        this(6);
    }

    /**
     * Sizes the table for i entries through sizeToCapacity; a negative i is handed to
     * CoroutineErrors.fail, and throw null follows in case that call returns.
     */
    public IntIntMap(int i) {
        this.control = CapacityUtils.EMPTY_LONG_ARRAY;
        this.keys = EmptyIntArrays.EMPTY_INT_ARRAY;
        this.values = EmptyIntArrays.EMPTY_INT_ARRAY;
        if (i >= 0) {
            allocate(CapacityUtils.sizeToCapacity(i));
        } else {
            CoroutineErrors.fail("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void clear() {
        this.size = 0;
        // The shared empty array is never written; otherwise every control byte becomes 0x80 and
        // byte mask is set back to the 0xFF end marker.
        if (this.control != CapacityUtils.EMPTY_LONG_ARRAY) {
            long j = -9187201950435737472L;
            ArrayUtils.fill(this.control, j);
            long[] jArr = this.control;
            int i = this.mask;
            int i2 = i >> 3;
            long j2 = 255;
            long j3 = ((i & 7) << 3) & 63;
            long j4 = j2 << j3;
            jArr[i2] = (~j4) & jArr[i2];
            jArr[i2] = j4 | jArr[i2];
        }
        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
    }

    /**
     * Returns the first empty or deleted slot along the probe sequence starting at i & mask; put
     * passes the unmasked hash part. The loop has no other exit, so it relies on the table holding
     * at least one such slot.
     */
    public final int findEmptySlot(int i) {
        int i2 = this.mask;
        int i3 = i & i2;
        int i4 = 0;
        while (true) {
            long[] jArr = this.control;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j2 = jArr[i5] >>> i6;
            // Builds the eight-byte group starting at slot i3 from two adjacent words; the mask
            // from -(long)i6 >> 63 drops the second word when i6 is 0, where a shift by 64 would
            // leave it unshifted. Slot 13 reads bytes 13..15 from word 1 and 16..20 from word 2.
            long j4 = (((-(long) i6) >> 63) & (jArr[i5 + 1] << (64 - i6))) | j2;
            // Keeps the high bit of bytes whose top bit is set and lowest bit clear, matching 0x80
            // and 0xFE but neither full bytes nor the 0xFF marker; the lowest such byte gives the
            // slot.
            long j6 = (~(j4 << 7)) & j4 & (-9187201950435737472L);
            if (j6 != 0) {
                return (i3 + (Long.numberOfTrailingZeros(j6) >> 3)) & i2;
            }
            // Successive group starts move 8, 16, 24 and more slots further, wrapped by mask; with
            // mask 15 a start of 5 is followed by 13.
            i4 += 8;
            i3 = (i3 + i4) & i2;
        }
    }

    /**
     * Returns the slot holding key i, or -1. The multiplied hash has its low half XORed into the
     * high half; bits 0..6 form the tag, higher bits pick the first slot, so a spread hash of 1000
     * gives tag 104 and, with mask 15, first slot 7.
     */
    public final int indexOf(int i) {
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i2 = hashCode ^ (hashCode << 16);
        int i3 = i2 & 127;
        int i5 = this.mask;
        int i6 = (i2 >>> 7) & i5;
        int i7 = 0;
        while (true) {
            long[] jArr = this.control;
            int i8 = i6 >> 3;
            int i9 = (i6 & 7) << 3;
            long j = jArr[i8] >>> i9;
            long j3 = (((-(long) i9) >> 63) & (jArr[i8 + 1] << (64 - i9))) | j;
            // XOR with the tag copied into all eight bytes zeroes exactly the bytes equal to the
            // tag; the zero-byte test on the next line flags them and may flag extra bytes, which
            // the key comparison rejects.
            long j7 = (i3 * 72340172838076673L) ^ j3;
            // j8 &= j8 - 1 clears the lowest flagged byte, so each candidate slot is checked once
            // in slot order.
            for (long j8 = (~j7) & (j7 - 72340172838076673L) & (-9187201950435737472L); j8 != 0; j8 &= j8 - 1) {
                int numberOfTrailingZeros = ((Long.numberOfTrailingZeros(j8) >> 3) + i6) & i5;
                if (this.keys[numberOfTrailingZeros] == i) {
                    return numberOfTrailingZeros;
                }
            }
            // This test flags only 0x80 bytes (top bit set, bit 1 clear): an empty slot ends the
            // probe chain, so the key is absent, while deleted slots let the search continue.
            if ((j3 & ((~j3) << 6) & (-9187201950435737472L)) != 0) {
                return -1;
            }
            i7 += 8;
            i6 = (i6 + i7) & i5;
        }
    }

    /**
     * Returns -1 both for an absent key and for a key mapped to -1, so get alone cannot tell those
     * apart.
     */
    public final int get(int key) {
        int idx = indexOf(key);
        if (idx >= 0) {
            return values[idx];
        }
        return -1;
    }

    /**
     * Replaces all three arrays with fresh ones for i slots (0 stays empty, otherwise at least 7
     * after roundUpCapacity) with every control byte empty. Old contents are dropped, so put saves
     * them first; growthLeft subtracts the current size because put keeps size unchanged while
     * reinserting.
     */
    public final void allocate(int i) {
        long[] jArr;
        int roundUpCapacity = i > 0 ? Math.max(7, CapacityUtils.roundUpCapacity(i)) : 0;
        this.mask = roundUpCapacity;
        if (roundUpCapacity == 0) {
            jArr = CapacityUtils.EMPTY_LONG_ARRAY;
        } else {
            // Words for mask + 1 bytes plus one more group, rounded to whole words: mask 7 gives
            // 2, mask 15 gives 3.
            int length = ((roundUpCapacity + 15) & (-8)) >> 3;
            jArr = new long[length];
            Arrays.fill(jArr, 0, length, -9187201950435737472L);
        }
        this.control = jArr;
        // Byte mask, just past the last slot, becomes 0xFF, which neither matches a tag nor counts
        // as free in the probe tests.
        int i2 = roundUpCapacity >> 3;
        long j = 255;
        long j3 = ((roundUpCapacity & 7) << 3) & 63;
        long j4 = j << j3;
        jArr[i2] = (~j4) & jArr[i2];
        jArr[i2] = j4 | jArr[i2];
        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
        this.keys = new int[roundUpCapacity];
        this.values = new int[roundUpCapacity];
    }

    /**
     * Equal when sizes match and every full slot here has its key mapped to the same value in obj
     * via obj.indexOf; with unique keys and equal sizes this one-way check covers both directions.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntIntMap)) {
            return false;
        }
        IntIntMap intIntMap = (IntIntMap) obj;
        if (intIntMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.control;
        // length indexes the last control word that holds slots; the word after it only mirrors
        // the start of the table.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j2 = jArr[i];
                // The comparison equals 0x8080808080808080 only when all eight bytes are empty or
                // deleted, and such words are skipped.
                if (((~(j2 << 7)) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // 8 bytes for ordinary words and 7 for the last, whose top byte is the marker:
                    // ~(i - length) >>> 31 is 1 only when i equals length.
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte below 128 marks a full slot; j2 shifts right one byte per
                        // step, so slot (i << 3) + i4 is always in the low byte.
                        if ((255 & j2) < 128) {
                            int i5 = (i << 3) + i4;
                            int i6 = iArr[i5];
                            int i7 = iArr2[i5];
                            int indexOf = intIntMap.indexOf(i6);
                            if (indexOf < 0 || i7 != intIntMap.values[indexOf]) {
                                return false;
                            }
                        }
                        j2 >>= 8;
                    }
                    if (i3 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }

    /**
     * Stores i2 under key i, overwriting the value when the key already exists. The probe mirrors
     * indexOf; only when a group with an empty byte proves the key absent does it choose a slot,
     * make room if needed, and write tag, key and value.
     */
    public final void put(int i, int i2) {
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i3 = hashCode ^ (hashCode << 16);
        int i4 = i3 >>> 7;
        int i5 = i3 & 127;
        int i6 = this.mask;
        int i7 = i4 & i6;
        int i8 = 0;
        while (true) {
            long[] jArr = this.control;
            int i9 = i7 >> 3;
            int i10 = (i7 & 7) << 3;
            long j = jArr[i9] >>> i10;
            long j2 = (((-(long) i10) >> 63) & (jArr[i9 + 1] << (64 - i10))) | j;
            long j4 = i5;
            long j5 = j2 ^ (j4 * 72340172838076673L);
            for (long j6 = (~j5) & (j5 - 72340172838076673L) & (-9187201950435737472L); j6 != 0; j6 &= j6 - 1) {
                int numberOfTrailingZeros = ((Long.numberOfTrailingZeros(j6) >> 3) + i7) & i6;
                if (this.keys[numberOfTrailingZeros] == i) {
                    this.keys[numberOfTrailingZeros] = i;
                    this.values[numberOfTrailingZeros] = i2;
                    return;
                }
            }
            // An empty slot in this group ends the probe: the key is not present yet.
            if ((j2 & ((~j2) << 6) & (-9187201950435737472L)) != 0) {
                int findEmptySlot = findEmptySlot(i4);
                // Room is needed only when the budget is spent and the chosen slot is not deleted;
                // a 0xFE slot can be reused without growing.
                if (this.growthLeft == 0
                        && ((this.control[findEmptySlot >> 3] >> ((findEmptySlot & 7) << 3)) & 255) != 254) {
                    int i11 = this.mask;
                    boolean compactInPlace = false;
                    if (i11 > 8) {
                        long currentSize = this.size;
                        FastIntMath fastIntMath = RippleHelper.instance;
                        // Rehashes in place instead of growing when mask exceeds 8 and size*32 <=
                        // mask*25: with mask 15, 11 entries (352 <= 375) compact, 12 (384) grow.
                        compactInPlace = Long.compareUnsigned(currentSize * 32L, i11 * 25L) <= 0;
                    }
                    if (compactInPlace) {
                        // Few live entries: turn deleted slots into empty ones and re-place entries in place.
                        long[] jArr3 = this.control;
                        int i12 = this.mask;
                        int[] iArr = this.keys;
                        int[] iArr2 = this.values;
                        int length2 = (i12 + 7) >> 3;
                        for (int i13 = 0; i13 < length2; i13++) {
                            long j8 = jArr3[i13] & (-9187201950435737472L);
                            // Per byte, a set high bit (empty, deleted or marker) becomes 0x80 and
                            // a full byte becomes 0xFE, freeing every tombstone and marking every
                            // live entry for re-placement; no carry crosses a byte boundary.
                            jArr3[i13] = 0xfefefefefefefefeL & ((~j8) + (j8 >>> 7));
                        }
                        int findTail = ArrayUtils2.findTail(jArr3);
                        // After the bulk rewrite, the word before findTail's index gets 0xFF in
                        // its top byte and the word at that index takes a copy of word 0.
                        int i14 = findTail - 1;
                        jArr3[i14] = (jArr3[i14] & 72057594037927935L) | (-72057594037927936L);
                        jArr3[findTail] = jArr3[0];
                        int i15 = 0;
                        while (i15 != i12) {
                            int i16 = i15 >> 3;
                            int i17 = (i15 & 7) << 3;
                            long j10 = 255 & (jArr3[i16] >> i17);
                            // Only bytes still 0xFE, entries not yet re-placed, are handled; empty
                            // and already re-tagged slots are passed over.
                            if (j10 == 128 || j10 != 254) {
                                i15++;
                                continue;
                            }
                            int hashCode2 = Integer.hashCode(iArr[i15]) * (-862048943);
                            int i18 = hashCode2 ^ (hashCode2 << 16);
                            int i19 = i18 >>> 7;
                            // findEmptySlot treats 0xFE as free, so the target is either empty or
                            // holds another entry still awaiting placement.
                            int findEmptySlot2 = findEmptySlot(i19);
                            int i20 = i19 & i12;
                            int i21 = ((findEmptySlot2 - i20) & i12) / 8;
                            int i22 = ((i15 - i20) & i12) / 8;
                            // Same probe group, counted in groups of 8 from the entry's probe
                            // start, means a lookup reaches it there, so only its tag is written
                            // back; with mask 15, start 3, target 5 and current slot 9 both counts
                            // are 0.
                            if (i21 == i22) {
                                jArr3[i16] = (((long) (i18 & 127)) << i17) | (jArr3[i16] & (~(255L << i17)));
                                jArr3[jArr3.length - 1] = (jArr3[0] & 72057594037927935L) | (-9223372036854775808L);
                                i15++;
                                continue;
                            }
                            int i23 = findEmptySlot2 >> 3;
                            long j11 = jArr3[i23];
                            int i24 = (findEmptySlot2 & 7) << 3;
                            // Target empty: move key and value there, tag it, and free the old
                            // slot with 0x80.
                            if (((j11 >> i24) & 255) == 128) {
                                jArr3[i23] = ((~(255L << i24)) & j11) | (((long) (i18 & 127)) << i24);
                                jArr3[i16] = (jArr3[i16] & (~(255L << i17))) | (128L << i17);
                                iArr[findEmptySlot2] = iArr[i15];
                                iArr[i15] = 0;
                                iArr2[findEmptySlot2] = iArr2[i15];
                                iArr2[i15] = 0;
                            } else {
                                // Target holds an unplaced entry: swap the two, tag the target,
                                // and step i15 back so the swapped-in entry at the current slot is
                                // handled next.
                                jArr3[i23] = (((long) (i18 & 127)) << i24) | ((~(255L << i24)) & j11);
                                int i25 = iArr[findEmptySlot2];
                                iArr[findEmptySlot2] = iArr[i15];
                                iArr[i15] = i25;
                                int i26 = iArr2[findEmptySlot2];
                                iArr2[findEmptySlot2] = iArr2[i15];
                                iArr2[i15] = i26;
                                i15--;
                            }
                            jArr3[jArr3.length - 1] = (jArr3[0] & 72057594037927935L) | (-9223372036854775808L);
                            i15++;
                        }
                        // All tombstones are gone, so the budget is recomputed from size alone.
                        this.growthLeft = CapacityUtils.capacityToGrowth(this.mask) - this.size;
                    } else {
                        // Grows to a larger table and reinserts each full old slot by probing the
                        // new control bytes; no key comparison is needed since old keys are
                        // already unique.
                        int nextCapacity = CapacityUtils.nextCapacity(this.mask);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        int[] oldValues = this.values;
                        int oldMask = this.mask;
                        allocate(nextCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        int[] newValues = this.values;
                        int newMask = this.mask;
                        for (int slot = 0; slot < oldMask; slot++) {
                            if (((oldControl[slot >> 3] >> ((slot & 7) << 3)) & 255) < 128) {
                                int key = oldKeys[slot];
                                int keyHash = Integer.hashCode(key) * (-862048943);
                                int spreadHash = keyHash ^ (keyHash << 16);
                                int target = findEmptySlot(spreadHash >>> 7);
                                int word = target >> 3;
                                int shift = (target & 7) << 3;
                                long updated = (newControl[word] & (~(255L << shift)))
                                        | (((long) (spreadHash & 127)) << shift);
                                newControl[word] = updated;
                                // Writes the same word at the mirror position: with newMask 15,
                                // slot 3 maps to byte 19 in word 2, while slot 10 maps back to its
                                // own word 1.
                                newControl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = updated;
                                newKeys[target] = key;
                                newValues[target] = oldValues[slot];
                            }
                        }
                    }
                    // The table was rebuilt, so the slot found earlier is stale and is searched
                    // again.
                    findEmptySlot = findEmptySlot(i4);
                }
                this.size++;
                int i27 = this.growthLeft;
                long[] jArr4 = this.control;
                int i28 = findEmptySlot >> 3;
                long j12 = jArr4[i28];
                int i29 = (findEmptySlot & 7) << 3;
                // growthLeft drops only when an empty slot is consumed; filling a tombstone leaves
                // it unchanged.
                this.growthLeft = i27 - (((j12 >> i29) & 255) == 128 ? 1 : 0);
                int i30 = this.mask;
                // j4 holds the tag, the low 7 bits of the spread hash, written into the slot's
                // control byte.
                jArr4[i28] = (j12 & (~(255L << i29))) | (j4 << i29);
                // keep the cloned tail group in sync with the first group
                jArr4[(((findEmptySlot - 7) & i30) + (i30 & 7)) >> 3] = jArr4[i28];
                this.keys[findEmptySlot] = i;
                this.values[findEmptySlot] = i2;
                return;
            }
            i8 += 8;
            i7 = (i7 + i8) & i6;
        }
    }

    /**
     * Sums hash(value) ^ hash(key) over full slots, so the result ignores slot order and equal
     * maps hash alike despite different layouts.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length < 0) {
            return 0;
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            long j = jArr[i2];
            if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                int i4 = 8 - (~(i2 - length) >>> 31);
                for (int i5 = 0; i5 < i4; i5++) {
                    if ((255 & j) < 128) {
                        int i6 = (i2 << 3) + i5;
                        i += Integer.hashCode(iArr2[i6]) ^ Integer.hashCode(iArr[i6]);
                    }
                    j >>= 8;
                }
                if (i4 != 8) {
                    return i;
                }
            }
            if (i2 == length) {
                return i;
            }
            i2++;
        }
    }

    /**
     * Lists entries as key=value in slot order inside braces; i2 counts printed entries so no
     * separator follows the last.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = jArr[i];
                if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - (~(i - length) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((255 & j) < 128) {
                            int i6 = (i << 3) + i5;
                            int i7 = iArr[i6];
                            int i8 = iArr2[i6];
                            sb.append(i7);
                            sb.append("=");
                            sb.append(i8);
                            i2++;
                            if (i2 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
