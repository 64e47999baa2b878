/*
 * Open-addressed hash map from int keys to objects, stored as parallel arrays. keys and values are
 * indexed by slot, and metadata packs one control byte per slot, eight to a long; a byte below
 * 0x80 marks a full slot that holds the low 7 bits of the key's hash. Lookups hash the key, start
 * at a slot chosen by the remaining bits, and test eight control bytes at once with word-wide bit
 * tricks, stepping further on each miss. equals, hashCode and toString walk the metadata so they
 * visit only full slots. Every method assumes mask, metadata, keys and values describe the same
 * table.
 */
package unnamed;

public abstract class IntKeyScatterMap
{
    /**
     * The number of entries. equals compares it first, and toString uses it to place separators.
     */
    public int size;
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    /**
     * Wraps each probe position into 0..mask, so keys and values need at least mask + 1 entries.
     */
    public int mask;

    public final boolean containsKey(final int key) {
        // Scrambles the key by multiplying it with a fixed constant and folding the low half into
        // the high half. The low 7 bits become the tag stored in metadata, and the bits above them
        // choose the first slot.
        final int hash = Integer.hashCode(key) * -862048943;
        final int n = hash ^ hash << 16;
        final int n2 = n & 0x7F;
        final int mask = this.mask;
        int n3 = 0;
        int i = n >>> 7 & mask;
        while (true) {
            final long[] metadata = this.metadata;
            final int n4 = i >> 3;
            // n4 is the long that holds slot i, and n5 is the bit offset of its byte. For i = 13,
            // n4 is 1 and n5 is 40.
            final int n5 = (i & 0x7) << 3;
            // Joins the tail of metadata[n4] with the head of metadata[n4 + 1] to get the eight
            // control bytes that start at slot i. The final mask zeroes the second part when n5 is
            // 0, because a Java shift by 64 shifts by nothing. This reads one long past the word
            // of slot i, so metadata needs a long beyond the one holding slot mask.
            final long n6 = metadata[n4] >>> n5 | metadata[n4 + 1] << 64 - n5 & -(long)n5 >> 63;
            // XOR with the tag copied into all eight bytes turns each matching control byte into
            // zero.
            final long n7 = 72340172838076673L * n2 ^ n6;
            // Zero-byte test: it sets the high bit of each byte that became zero. It may also flag
            // a byte just above a real zero, and the key comparison then rejects that byte.
            long n8 = (n7 - 72340172838076673L & ~n7 & 0x8080808080808080L);
            while (true) {
                int n10;
                if (n8 != 0L) {
                    // numberOfTrailingZeros divided by 8 gives the byte index of the lowest
                    // candidate, which is added to i and wrapped to a slot.
                    final int n9 = Long.numberOfTrailingZeros(n8) >> 3;
                    n10 = ((i + n9 & this.mask));
                    if (this.keys[n10] != key) {
                        // Clears the lowest flagged bit so the next candidate in this group is
                        // tried.
                        n8 &= n8 - 1L;
                        continue;
                    }
                }
                else {
                    // Looks for a control byte with its high bit set and bit 1 clear. If the group
                    // has none, probing moves on. If it has one, the key is reported absent.
                    if ((n6 & ~n6 << 6 & 0x8080808080808080L) == 0x0L) {
                        // The step grows by 8 each round, so a probe starting at slot 5 visits 5,
                        // 13, 29, 53 and so on, each wrapped by mask.
                        n3 += 8;
                        i = (i + n3 & this.mask);
                        break;
                    }
                    n10 = -1;
                }
                return n10 >= 0;
            }
        }
    }

    public final Object getValue(final int key) {
        final int hash = Integer.hashCode(key) * -862048943;
        final int n = hash ^ hash << 16;
        final int n2 = n & 0x7F;
        final int mask = this.mask;
        int n3 = 0;
        int i = n >>> 7 & mask;
        while (true) {
            final long[] metadata = this.metadata;
            final int n4 = i >> 3;
            final int n5 = (i & 0x7) << 3;
            final long n6 = metadata[n4] >>> n5 | metadata[n4 + 1] << 64 - n5 & -(long)n5 >> 63;
            final long n7 = 72340172838076673L * n2 ^ n6;
            long n8 = (n7 - 72340172838076673L & ~n7 & 0x8080808080808080L);
            while (true) {
                int n10;
                if (n8 != 0L) {
                    final int n9 = Long.numberOfTrailingZeros(n8) >> 3;
                    n10 = ((i + n9 & this.mask));
                    if (this.keys[n10] != key) {
                        n8 &= n8 - 1L;
                        continue;
                    }
                }
                else {
                    if ((n6 & ~n6 << 6 & 0x8080808080808080L) == 0x0L) {
                        n3 += 8;
                        i = (i + n3 & this.mask);
                        break;
                    }
                    n10 = -1;
                }
                // A null result means either that the key is absent or that it maps to null;
                // containsKey tells these apart.
                if (n10 >= 0) {
                    return this.values[n10];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntKeyScatterMap)) {
            return false;
        }
        final IntKeyScatterMap set = (IntKeyScatterMap)o;
        // With equal sizes, equality only needs every entry of this map to be found in the other.
        if (set.size != this.size) {
            return false;
        }
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] metadata = this.metadata;
        // i is the index of the last metadata long scanned; the final long of the array is not
        // visited.
        for (int i = metadata.length - 2, j = 0; j <= i; ++j) {
            long n = metadata[j];
            // Skips a long whose eight bytes all have the high bit set and bit 0 clear, since such
            // a long holds no full slot.
            if ((~n << 7 & n & 0x8080808080808080L) != 0x8080808080808080L) {
                // k is 8 for every long except the last one scanned, where it is 7. For j < i, ~(j
                // - i) is non-negative and the shift yields 0; for j == i it is -1 and the shift
                // yields 1.
                final int k = 8 - (~(j - i) >>> 31);
                for (int l = 0; l < k; ++l) {
                    // Only the low byte is tested. Shifting n right by 8 after each slot moves the
                    // next control byte into place.
                    if ((n & 0xFFL) < 128L) {
                        final int n2 = (j << 3) + l;
                        final int n3 = keys[n2];
                        final Object o2 = values[n2];
                        if (o2 == null) {
                            // A null value matches only when the other map holds the same key with
                            // a null value, which getValue alone cannot show.
                            if (set.getValue(n3) != null || !set.containsKey(n3)) {
                                return false;
                            }
                        }
                        else if (!o2.equals(set.getValue(n3))) {
                            return false;
                        }
                    }
                    n >>= 8;
                }
                // A k below 8 means the last long has been scanned, so every entry has matched.
                if (k != 8) {
                    return true;
                }
            }
            if (j == i) {
                return true;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] metadata = this.metadata;
        for (int i = metadata.length - 2, j = 0; j <= i; ++j) {
            long n2 = metadata[j];
            if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                final int k = 8 - (~(j - i) >>> 31);
                for (int n3 = 0; n3 < k; ++n3) {
                    if ((n2 & 0xFFL) < 128L) {
                        final int n4 = (j << 3) + n3;
                        final int n5 = keys[n4];
                        final Object o = values[n4];
                        // Adds key XOR value hash for each entry. Addition does not depend on
                        // order, so equal maps get equal hashes whatever their slot layout.
                        n += (n5 ^ ((o != null) ? o.hashCode() : 0));
                    }
                    n2 >>= 8;
                }
                if (k != 8) {
                    break;
                }
            }
            if (j == i) {
                break;
            }
        }
        return n;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder("{");
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] metadata = this.metadata;
        for (int i = metadata.length - 2, j = 0, n = 0; j <= i; ++j) {
            long n2 = metadata[j];
            if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                final int k = 8 - (~(j - i) >>> 31);
                for (int l = 0; l < k; ++l) {
                    if ((n2 & 0xFFL) < 128L) {
                        final int n3 = keys[(j << 3) + l];
                        final Object o = values[(j << 3) + l];
                        sb.append(n3);
                        sb.append("=");
                        // A map that holds itself as a value prints "(this)" instead of recursing.
                        if (o == this) {
                            sb.append("(this)");
                        }
                        else {
                            sb.append(o);
                        }
                        // Counting entries against size puts a separator after every entry except
                        // the last, so two entries print like {1=a, 2=b}, in slot order.
                        if (++n < this.size) {
                            sb.append(", ");
                        }
                    }
                    n2 >>= 8;
                }
                if (k != 8) {
                    break;
                }
            }
            if (j == i) {
                break;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
