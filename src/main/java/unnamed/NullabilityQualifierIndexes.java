/*
 * Builds a static int table with one slot per NullabilityQualifier constant. Slot 1 holds 1, slot
 * 2 holds 2, and every other slot stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierIndexes {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] is = new int[NullabilityQualifier.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError from the enum access skips
        // only that entry.
        try {
            NullabilityQualifier qualifier = NullabilityQualifier.FORCE_FLEXIBILITY;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NullabilityQualifier qualifier = NullabilityQualifier.FORCE_FLEXIBILITY;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = is;
    }
}
