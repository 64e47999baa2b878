/*
 * Lookup table indexed by KotlinClassHeader$Kind ordinals and sized to the current number of
 * constants; slots that are not assigned keep 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    // Maps header kind ordinals to the case numbers used by switch statements
    static {
        int[] mapping = new int[KotlinClassHeader$Kind.values().length];
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            // Each entry sits in its own try, so a NoSuchFieldError skips only that slot. Here
            // ordinals 2, 4, 5, 3, 0 and 1 map to cases 1 through 6 in that order.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            mapping[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            HeaderKindCompanion companion = KotlinClassHeader$Kind.b;
            mapping[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = mapping;
    }
}
