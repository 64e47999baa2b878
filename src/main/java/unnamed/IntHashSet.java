/*
 * Stores distinct int values in an open-addressing table with one control byte per slot, eight
 * packed into each long of control, and each value kept at the same index in slots. A value's
 * mixed hash gives a start position and a 7-bit tag kept in its control byte. add, contains and
 * remove all scan eight control bytes at once and confirm each candidate against slots. add reuses
 * deleted slots, and when growthLeft is used up it either rehashes in place or grows through
 * initialize, placing values with findInsertIndex. remove only marks a slot deleted through sub,
 * without returning it to growthLeft.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * Slot i's byte sits in word i >> 3 at bit (i & 7) * 8: 128 marks empty, 254 deleted, 255 the
     * sentinel at index bucketMask, and any value below 128 a full slot holding its tag. The final
     * word holds a copy of word 0 so an eight-byte window starting near the end reads valid bytes.
     */
    public long[] control;
    /**
     * A slot's value only counts while its control byte is below 128.
     */
    public int[] slots;
    /**
     * Serves both as the slot count and as the AND mask that wraps probe positions; after
     * initialize it is either 0 or at least 7.
     */
    public int bucketMask;
    public int size;
    /**
     * Empty slots add may still fill before it must rehash or grow; refilling a deleted slot does
     * not lower it.
     */
    public int growthLeft;

    public IntHashSet(int capacity) {
        this.control = CapacityUtils.EMPTY_GROUP;
        this.slots = EmptyIntArrays.EMPTY_INT_ARRAY;
        // Negative capacities fail; zero is accepted and still goes through initialize.
        if (!(capacity >= 0)) {
            CoroutineErrors.fail("Capacity must be a positive value.");
            throw null;
        }
        initialize(CapacityUtils.unloadedCapacity(capacity));
    }

    public IntHashSet() {
        this(6);
    }

    public final boolean add(int value) {
        int oldSize = this.size;
        // The hash is multiplied by a fixed constant and folded with its own 16-bit left shift;
        // the upper 25 bits (h1) pick the first probe position and the low 7 bits (h2) become the
        // tag, which is always below 128 and so never equals the empty, deleted or sentinel codes.
        int hash = Integer.hashCode(value) * -862048943;
        int spread = hash ^ (hash << 16);
        int h1 = spread >>> 7;
        int h2 = spread & 0x7F;
        int mask = this.bucketMask;
        int startIdx = h1 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupStartIdx = startIdx >> 3;
            // Reads an unaligned eight-byte window from two adjacent words: startIdx 13 shifts
            // word 1 right by 40, so slots 13 to 15 join the low five bytes of word 2. Java masks
            // long shift distances to six bits, so an aligned window would shift by 0 rather than
            // 64, which is why the ternary drops the second word then.
            int shiftAmount = (startIdx & 7) << 3;
            long shifted1 = control[groupStartIdx] >>> shiftAmount;
            long shifted2 = control[groupStartIdx + 1] << (64 - shiftAmount);
            long ctrlWord = ((shiftAmount == 0) ? 0L : shifted2) | shifted1;
            long h2Bits = h2;
            long comparison = ctrlWord ^ (h2Bits * 0x0101010101010101L);
            // The zero-byte trick on the XOR flags bytes equal to h2; a flag is only a candidate,
            // since borrows can also mark bytes above a true match, so each is confirmed against
            // slots.
            long matchMask = (comparison - 0x0101010101010101L) & (~comparison) & 0x8080808080808080L;

            while (true) {
                int insertIdx;
                if (matchMask != 0) {
                    insertIdx = ((Long.numberOfTrailingZeros(matchMask) >> 3) + startIdx) & mask;
                    // A confirmed match falls through to rewrite the same value and return false,
                    // because size did not change.
                    if (this.slots[insertIdx] != value) {
                        matchMask &= matchMask - 1L;
                        continue;
                    }
                } else {
                    // Flags only empty bytes (top bit set, bit 1 clear): 128 qualifies while 254
                    // and 255 do not, so deleted slots and the sentinel never end the search.
                    long specialMask = ctrlWord & (~(ctrlWord << 6)) & 0x8080808080808080L;
                    if (specialMask == 0L) {
                        probeStep += 8;
                        // The step grows by 8 each round, so from start s the windows begin at s,
                        // s+8, s+24, s+48, wrapped by the mask.
                        startIdx = mask & (startIdx + probeStep);
                        break;
                    }
                    // The value is absent, so it goes to the first empty or deleted slot on the
                    // same probe sequence, which may lie before the window that ended the search.
                    insertIdx = findInsertIndex(h1);

                    // A deleted target can be reused even when growthLeft is 0, since filling it
                    // costs no budget; only an empty target forces a rehash or growth.
                    if (this.growthLeft == 0
                            && ((this.control[insertIdx >> 3] >> ((insertIdx & 7) << 3)) & 0xFFL) != 254L) {
                        int currentBucketMask = this.bucketMask;
                        grow:
                        {
                            if (currentBucketMask > 8) {
                                long currentSize = this.size;
                                ULongCompanion unsignedCompanion = UnsignedTypes.ULONG_COMPANION;
                                // In-place rehash applies only when bucketMask exceeds 8 and
                                // size*32 <= bucketMask*25, about 78 percent; for bucketMask 127
                                // that allows size up to 99, as 99*32 = 3168 <= 3175.
                                if (Long.compareUnsigned(currentSize * 32L, currentBucketMask * 25L) <= 0) {
                                    // Enough deleted slots: rehash in place instead of growing
                                    long[] rehashControl = this.control;
                                    int rehashMask = this.bucketMask;
                                    int[] rehashSlots = this.slots;
                                    int groupCount = (rehashMask + 7) >> 3;
                                    // Full slots become deleted, deleted slots become empty
                                    for (int group = 0; group < groupCount; group++) {
                                        long highBits = rehashControl[group] & 0x8080808080808080L;
                                        // Per byte, a full byte becomes 0xFF & 0xFE = 254 and a
                                        // byte with its top bit set becomes 0x7F + 1 = 128; the 1
                                        // is only added to 0x7F bytes, so no carry crosses bytes.
                                        // In this pass 254 means a value still to be placed.
                                        rehashControl[group] = 0xFEFEFEFEFEFEFEFEL & (~highBits + (highBits >>> 7));
                                    }
                                    int lastIndex = ArrayExtensions.lastIndex(rehashControl);
                                    int beforeLast = lastIndex - 1;
                                    // The conversion also turned the sentinel into 128, so its
                                    // byte, the top byte of the word before the copy word, is set
                                    // back to 255 before word 0 is copied again.
                                    rehashControl[beforeLast] = (rehashControl[beforeLast] & 0x00FFFFFFFFFFFFFFL)
                                            | 0xFF00000000000000L;
                                    rehashControl[lastIndex] = rehashControl[0];
                                    int index = 0;
                                    while (index != rehashMask) {
                                        int groupIdx = index >> 3;
                                        int byteShift = (index & 7) << 3;
                                        long status = (rehashControl[groupIdx] >> byteShift) & 0xFFL;
                                        // Skips every byte except 254, so empty slots and values
                                        // already placed are passed over.
                                        if (status == 128L || status != 254L) {
                                            index++;
                                            continue;
                                        }
                                        int keyHash = Integer.hashCode(rehashSlots[index]) * -862048943;
                                        int keySpread = keyHash ^ (keyHash << 16);
                                        int keyH1 = keySpread >>> 7;
                                        int target = findInsertIndex(keyH1);
                                        int probeStart = keyH1 & rehashMask;
                                        // If the best slot and the current one fall in the same
                                        // stride of eight positions from the value's probe start,
                                        // the value stays where it is and only its tag byte is
                                        // rewritten.
                                        if (((target - probeStart) & rehashMask) / 8
                                                == ((index - probeStart) & rehashMask) / 8) {
                                            rehashControl[groupIdx] = (~(255L << byteShift) & rehashControl[groupIdx])
                                                    | ((long) (keySpread & 0x7F) << byteShift);
                                            rehashControl[rehashControl.length - 1] =
                                                    (rehashControl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                            index++;
                                        } else {
                                            int targetGroup = target >> 3;
                                            long targetWord = rehashControl[targetGroup];
                                            int targetShift = (target & 7) << 3;
                                            // Empty target: the value moves there and its old slot
                                            // becomes empty.
                                            if (((targetWord >> targetShift) & 0xFFL) == 128L) {
                                                rehashControl[targetGroup] = (targetWord & ~(255L << targetShift))
                                                        | ((long) (keySpread & 0x7F) << targetShift);
                                                rehashControl[groupIdx] = (rehashControl[groupIdx] & ~(255L << byteShift))
                                                        | (128L << byteShift);
                                                rehashSlots[target] = rehashSlots[index];
                                                rehashSlots[index] = 0;
                                            } else {
                                                // Target holds another value awaiting placement: the
                                                // two swap, and index is stepped back so the
                                                // swapped-in value is handled at this same index
                                                // next.
                                                rehashControl[targetGroup] = ((long) (keySpread & 0x7F) << targetShift)
                                                        | (targetWord & ~(255L << targetShift));
                                                int swapped = rehashSlots[target];
                                                rehashSlots[target] = rehashSlots[index];
                                                rehashSlots[index] = swapped;
                                                index--;
                                            }
                                            // The copy of word 0 is refreshed after every change,
                                            // with its top byte forced to 128.
                                            rehashControl[rehashControl.length - 1] =
                                                    (rehashControl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                            index++;
                                        }
                                    }
                                    // Recounting from size returns the budget that deleted slots
                                    // held now that they are empty again.
                                    this.growthLeft = CapacityUtils.loadedCapacity(this.bucketMask) - this.size;
                                    break grow;
                                }
                            }
                            // initialize allocates empty arrays and sets growthLeft from the
                            // unchanged size, so the reinsert loop below touches neither
                            // growthLeft nor size.
                            int newCapacity = CapacityUtils.nextCapacity(this.bucketMask);
                            long[] oldControl = this.control;
                            int[] oldSlots = this.slots;
                            int oldBucketMask = this.bucketMask;

                            initialize(newCapacity);

                            long[] newControl = this.control;
                            int[] newSlots = this.slots;
                            int finalMask = this.bucketMask;

                            for (int i = 0; i < oldBucketMask; i++) {
                                // Only full bytes move; the values are already distinct, so each
                                // goes straight to findInsertIndex with no match search.
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128L) {
                                    int currentKey = oldSlots[i];
                                    int currentHash = Integer.hashCode(currentKey) * -862048943;
                                    int currentSpread = currentHash ^ (currentHash << 16);
                                    int currentIdx = findInsertIndex(currentSpread >>> 7);

                                    int groupIdx = currentIdx >> 3;
                                    int mOffset = (currentIdx & 7) << 3;
                                    // For an index of 7 or more the left index equals the word's
                                    // own group, so the store just repeats; below 7 it lands in
                                    // the copy word. With bucketMask 15 and index 3: (3 - 7) & 15
                                    // = 12, plus 7 is 19, and 19 >> 3 = 2, the last word, which
                                    // gets a full copy of word 0.
                                    newControl[(((currentIdx - 7) & finalMask) + (finalMask & 7)) >> 3] =
                                            newControl[groupIdx] = (newControl[groupIdx] & ~(255L << mOffset))
                                                    | ((long) (currentSpread & 0x7F) << mOffset);

                                    newSlots[currentIdx] = currentKey;
                                }
                            }
                        }

                        // Arrays or byte states changed, so the insert position is looked up
                        // again.
                        insertIdx = findInsertIndex(h1);
                    }

                    this.size++;
                    int previousGrowthLeft = this.growthLeft;
                    long[] ctrl = this.control;
                    int groupIdx = insertIdx >> 3;
                    long controlEntry = ctrl[groupIdx];
                    int ctrlShift = (insertIdx & 7) << 3;
                    // growthLeft drops only when an empty byte is filled; refilling a deleted byte
                    // leaves it unchanged.
                    this.growthLeft = previousGrowthLeft - (((controlEntry >> ctrlShift) & 0xFFL) == 128L ? 1 : 0);
                    int currentMask = this.bucketMask;
                    // Writes the control byte and its mirrored copy
                    ctrl[(((insertIdx - 7) & currentMask) + (currentMask & 7)) >> 3] = ctrl[groupIdx] =
                            (controlEntry & ~(255L << ctrlShift)) | (h2Bits << ctrlShift);
                }
                this.slots[insertIdx] = value;
                // True exactly when a new slot was filled.
                return this.size != oldSize;
            }
        }
    }

    public final boolean contains(int value) {
        int hash = Integer.hashCode(value) * -862048943;
        int spread = hash ^ (hash << 16);
        int h2 = spread & 0x7F;
        int mask = this.bucketMask;
        // Same hash split, window read and candidate check as in add.
        int startIdx = (spread >>> 7) & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupStartIdx = startIdx >> 3;
            int shiftAmount = (startIdx & 7) << 3;
            long shifted1 = control[groupStartIdx] >>> shiftAmount;
            long shifted2 = control[groupStartIdx + 1] << (64 - shiftAmount);
            long ctrlWord = ((shiftAmount == 0) ? 0L : shifted2) | shifted1;

            long comparison = (h2 * 0x0101010101010101L) ^ ctrlWord;
            long matchMask = (comparison - 0x0101010101010101L) & (~comparison) & 0x8080808080808080L;

            while (true) {
                int finalIdx;
                if (matchMask != 0) {
                    finalIdx = ((Long.numberOfTrailingZeros(matchMask) >> 3) + startIdx) & mask;
                    if (this.slots[finalIdx] != value) {
                        matchMask &= matchMask - 1L;
                        continue;
                    }
                } else {
                    // An empty byte proves the value absent; a deleted byte does not, since the
                    // value may have been placed past a slot that was removed later.
                    long specialMask = ctrlWord & (~(ctrlWord << 6)) & 0x8080808080808080L;
                    if (specialMask == 0L) {
                        probeStep += 8;
                        startIdx = mask & (startIdx + probeStep);
                        break;
                    }
                    finalIdx = -1;
                }
                return finalIdx >= 0;
            }
        }
    }

    // Returns the first empty or deleted slot on the probe sequence for h1
    public final int findInsertIndex(int h1) {
        int mask = this.bucketMask;
        int startIdx = h1 & mask;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupStartIdx = startIdx >> 3;
            int shiftAmount1 = (startIdx & 7) << 3;
            long shifted1 = control[groupStartIdx] >>> shiftAmount1;
            long shifted2 = control[groupStartIdx + 1] << (64 - shiftAmount1);
            long ctrlWord = ((shiftAmount1 == 0) ? 0L : shifted2) | shifted1;

            // Flags bytes with the top bit set and bit 0 clear: 128 and 254 qualify while 255 does
            // not, so the sentinel is never returned.
            long specialMask = ctrlWord & (~ctrlWord << 7) & 0x8080808080808080L;
            if (specialMask != 0L) {
                int firstIdxBit = Long.numberOfTrailingZeros(specialMask);
                int probeStepIncrement = (firstIdxBit >> 3) + startIdx;
                return (probeStepIncrement & mask);
            }

            probeStep += 8;
            startIdx = mask & (startIdx + probeStep);
        }
    }

    public final void initialize(int capacity) {
        int bm;
        if (capacity > 0) {
            int candidateBucketMask = CapacityUtils.normalizeCapacity(capacity);
            int minimalMask = 7;
            // Positive requests go through CapacityUtils.normalizeCapacity with a floor of 7; zero
            // leaves the table on the shared EMPTY_GROUP.
            bm = Math.max(minimalMask, candidateBucketMask);
        } else {
            bm = 0;
        }
        this.bucketMask = bm;
        if (bm == 0) {
            this.control = CapacityUtils.EMPTY_GROUP;
        } else {
            // Bytes needed are bucketMask + 1 for the slots and sentinel plus 7 copy bytes,
            // rounded up to whole words: bucketMask 15 gives (15 + 15) & ~7 = 24 bytes, three
            // words.
            int groupsNeeded = (bm + 15) & (~7);
            long[] ctrl = new long[groupsNeeded >> 3];
            Arrays.fill(ctrl, 0, groupsNeeded >> 3, 0x8080808080808080L);
            this.control = ctrl;
        }

        long[] array = this.control;
        int group = this.bucketMask >> 3;
        int subIndex = bucketMask & 7;
        long mask = (long) 255 << (subIndex << 3);
        // Puts the 255 sentinel at index bucketMask; with bucketMask 15 that is the top byte of
        // word 1.
        array[group] = array[group] & (~mask) | mask;
        // Uses the current size, so during growth the budget is already reduced by the values
        // about to be reinserted.
        this.growthLeft = CapacityUtils.loadedCapacity(this.bucketMask) - this.size;
        int bucketCount = this.bucketMask;
        // No slot exists for the sentinel index.
        this.slots = new int[bucketCount];
    }

    public final boolean remove(int value) {
        int hash = Integer.hashCode(value) * -862048943;
        int spread = hash ^ (hash << 16);
        int h2 = spread & 0x7F;
        int mask = this.bucketMask;
        int startIdx = (spread >>> 7) & mask;
        boolean found = false;
        int probeStep = 0;
        while (true) {
            long[] control = this.control;
            int groupStartIdx = startIdx >> 3;
            int shiftAmount = (startIdx & 7) << 3;

            long shifted1 = control[groupStartIdx] >>> shiftAmount;
            long shifted2 = control[groupStartIdx + 1] << (64 - shiftAmount);
            long ctrlWord = ((shiftAmount == 0) ? 0L : shifted2) | shifted1;

            long comparison = (h2 * 0x0101010101010101L) ^ ctrlWord;
            long matchingMask = (comparison - 0x0101010101010101L) & (~comparison) & 0x8080808080808080L;

            while (true) {
                int finalIdx;
                if (matchingMask != 0) {
                    finalIdx = ((Long.numberOfTrailingZeros(matchingMask) >> 3) + startIdx) & mask;
                    if (this.slots[finalIdx] != value) {
                        matchingMask &= matchingMask - 1L;
                        continue;
                    }
                } else {
                    long specialBits = ctrlWord & (~(ctrlWord << 6)) & 0x8080808080808080L;
                    if (specialBits == 0L) {
                        probeStep += 8;
                        startIdx = (startIdx + probeStep) & mask;
                        break;
                    }
                    finalIdx = -1;
                }
                if (finalIdx >= 0) {
                    found = true;
                }
                // sub leaves a 254 byte rather than 128, so values whose probe passed this slot
                // stay reachable.
                if (found) {
                    sub(finalIdx);
                }
                return found;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        int sizeCheck = this.size;
        int otherSize = ((IntHashSet) other).size;
        // Equal sizes plus every value of this being in other prove the same elements, since
        // neither set holds duplicates.
        if (otherSize != sizeCheck) {
            return false;
        }
        int[] slotsArray = this.slots;
        long[] ctrlArray = this.control;
        // Walks words 0 through length-2, skipping the copy word; fewer than two words means no
        // slots to compare.
        int numObjects = ctrlArray.length - 2;
        if (numObjects < 0) {
            return true;
        }
        int idx = 0;
        while (true) {
            long controlGroup = ctrlArray[idx];
            // Flags empty or deleted bytes; a word with all eight flagged holds no value and is
            // skipped.
            long specialMask = (~controlGroup << 7) & controlGroup & 0x8080808080808080L;
            if (specialMask != 0x8080808080808080L) {
                int count = 8;
                // ~(idx - numObjects) is negative only at the last walked word, so that word reads
                // 7 bytes and skips the sentinel; with three control words this covers slots 0 to
                // 14.
                int condition = ~(idx - numObjects);
                int shift = condition >>> 31;
                count -= shift;
                for (int k = 0; k < count; k++) {
                    if ((controlGroup & 0xFFL) < 128L) {
                        int nextValue = slotsArray[(idx << 3) + k];
                        if (!((IntHashSet) other).contains(nextValue)) {
                            return false;
                        }
                    }
                    controlGroup >>= 8;
                }
                if (count != 8) {
                    return true;
                }
            }
            if (idx == numObjects) {
                return true;
            }
            idx++;
        }
    }

    // Marks the slot as deleted, including its mirrored control byte
    public final void sub(int index) {
        this.size--;
        long[] control = this.control;
        int mask = this.bucketMask;
        int groupIndex = index >> 3;
        int bitOffset = (index & 7) << 3;
        // size drops and growthLeft is left as it is; indexes below 7 also update the copy word.
        control[(((index - 7) & mask) + (mask & 7)) >> 3] = control[groupIndex] =
                (control[groupIndex] & ~((long) 255 << bitOffset)) | (((long) 254) << bitOffset);
    }

    @Override
    public final int hashCode() {
        int accumulatedHash = 0;
        int[] slotsCopy = this.slots;
        long[] ctrlCopy = this.control;

        for (int i = 0, n = ctrlCopy.length - 2; i <= n; i++) {
            long group = ctrlCopy[i];
            long matchCandidate = (~group << 7) & group & 0x8080808080808080L;
            if (matchCandidate != 0x8080808080808080L) {
                int limit = 8;
                limit -= ~(i - n) >>> 31;
                for (int j = 0; j < limit; j++) {
                    if ((group & 0xFFL) < 128L) {
                        int slotValue = slotsCopy[(i << 3) + j];
                        // Sum of the values' hashes, wrapping on overflow; addition ignores slot
                        // order, matching equals, which ignores placement.
                        accumulatedHash = Integer.hashCode(slotValue) + accumulatedHash;
                    }
                    group >>= 8;
                }
                if (limit != 8) {
                    return accumulatedHash;
                }
            }
            if (i == n) return accumulatedHash;
        }
        return accumulatedHash;
    }

    @Override
    public final String toString() {
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append("[");

        IntHashSet self = this;
        int[] slotsCopy = self.slots;
        long[] ctrlCopy = self.control;
        int elementCount = 0;

        for (int i = 0, n = ctrlCopy.length - 2; i <= n; i++) {
            long group = ctrlCopy[i];
            long mask = (~group << 7) & group & 0x8080808080808080L;
            if (mask != 0x8080808080808080L) {
                int limit = 8;
                int condition = ~(i - n);
                limit -= condition >>> 31;
                for (int j = 0; j < limit; j++) {
                    long bits = (long) (255 & (int) (group >> (j << 3)));
                    if (bits < 128) {
                        int value = slotsCopy[(i << 3) + j];
                        if (elementCount == -1) {
                            resultBuilder.append("...");
                            return resultBuilder.toString();
                        }
                        if (elementCount != 0) {
                            resultBuilder.append(", ");
                        }
                        // Values appear in slot order, which follows hashing and earlier changes
                        // rather than insertion order.
                        resultBuilder.append(value);
                        elementCount++;
                    }
                }
                if (limit != 8) break;
            }
            if (i == n) break;
        }

        resultBuilder.append("]");
        return resultBuilder.toString();
    }
}
