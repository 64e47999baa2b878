/*
 * Builds a table indexed by KVariance ordinal that gives the case number a switch over KVariance
 * uses. Slot 1 holds 1, slot 0 holds 2, slot 2 holds 3, and any other slot stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceMappings {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    // Maps KVariance ordinals to switch case numbers.
    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
