/*
 * Keeps dirty, pending and enabled flags, with enabled starting true, plus a map of tracked
 * objects. clearTracked walks the map's slot groups and then empties it.
 */
package unnamed;

public final class ObjectTracker implements TrackingScope {
    public boolean dirty;
    public boolean pending;
    public boolean enabled = true;
    public final ArrayMap2 tracked = new ArrayMap2();

    public final void clearTracked() {
        ArrayMap2 arrayMap2 = this.tracked;
        Object[] elements = arrayMap2.elements;
        long[] metadata = arrayMap2.metadata;
        // Each metadata long describes a group of eight slots. If the array has a single entry,
        // lastIndex is -1 and the walk is skipped.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups holding at least one occupied slot are scanned.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group has 8 slots except the one at lastIndex, which has 7. For group
                    // 0 with lastIndex 2, ~(-2) is 1 and >>> 31 gives 0, so the count is 8. At
                    // group 2, ~0 is -1 and >>> 31 gives 1, so the count is 7.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // The slot's byte is in the low 8 bits. A value under 128 has its high bit
                        // clear, which marks an occupied slot.
                        if ((0xffL & slots) < 128L) {
                            Object obj = elements[(group << 3) + slot];
                            if (obj instanceof ValueList) {
                                androidx.collection.c list = (ValueList) obj;
                                Object[] content = list.a;
                                int size = list.b;
                                for (int k = 0; k < size; k++) {
                                    Object obj2 = content[k];
                                }
                            }
                        }
                        // Shifts the next slot's byte into the low position for the following
                        // check.
                        slots >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the walk stops there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        // Empties the map whatever the walk found.
        arrayMap2.clear();
    }
}
