/*
 * Computes start offsets for a row of items within a span of length i: placeCentered packs the
 * items together as one centred block, placeSpaced pins the ends and spreads the slack evenly
 * between items. Both read item sizes from the first array and write offsets into the second,
 * which must be at least as long. Passing true lays the items out from the last index to the
 * first. The static fields are shared preset instances.
 */
package unnamed;

public abstract class ArrangementHolder {
    public static final Arranger ARRANGER_THREE = new Arranger(3);
    public static final Arranger ARRANGER_TWO = new Arranger(2);
    public static final SimpleArranger SIMPLE_ARRANGER = new SimpleArranger();
    public static final UtilityHolder UTILITY_HOLDER = new UtilityHolder(17);
    public static final CompositeHandler COMPOSITE_HANDLER = new CompositeHandler(17);

    /**
     * Example: span 100, sizes {20, 30} give total 50 and start 25, so forward order yields {25,
     * 45} while reversed order gives index 1 offset 25 and index 0 offset 55; a total wider than
     * the span makes the start negative.
     */
    public static void placeCentered(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        float f = (i - i2) / 2.0f;
        int i4 = 0;
        if (!z) {
            int length2 = iArr.length;
            int i5 = 0;
            while (i4 < length2) {
                int i6 = iArr[i4];
                iArr2[i5] = Math.round(f);
                f += (float) i6;
                i4++;
                i5++;
            }
            return;
        }
        for (int length3 = iArr.length - 1; -1 < length3; length3--) {
            int i7 = iArr[length3];
            iArr2[length3] = Math.round(f);
            f += (float) i7;
        }
    }

    /**
     * The gap is the leftover space divided by count minus one, floored at one divisor, so {20,
     * 30} in 100 gives gap 50 and offsets {0, 70}. A single reversed item starts at the full gap
     * instead of 0, and an empty array writes nothing.
     */
    public static void placeSpaced(int i, int[] iArr, int[] iArr2, boolean z) {
        if (iArr.length != 0) {
            int i2 = 0;
            for (int i3 : iArr) {
                i2 += i3;
            }
            float max = ((float) (i - i2)) / ((float) Math.max(iArr.length - 1, 1));
            int i4 = 0;
            float f = (!z || iArr.length != 1) ? 0.0f : max;
            if (!z) {
                int length2 = iArr.length;
                int i5 = 0;
                while (i4 < length2) {
                    int i6 = iArr[i4];
                    iArr2[i5] = Math.round(f);
                    f += ((float) i6) + max;
                    i4++;
                    i5++;
                }
                return;
            }
            for (int length3 = iArr.length - 1; -1 < length3; length3--) {
                int i7 = iArr[length3];
                iArr2[length3] = Math.round(f);
                f += ((float) i7) + max;
            }
        }
    }
}
