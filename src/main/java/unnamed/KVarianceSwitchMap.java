/*
 * Builds an int table, sized to the number of KVariance constants, that maps positions 0, 1 and 2
 * to case numbers 1, 2 and 3. Any slot that is not filled stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] switchMap = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = switchMap;
    }
}
