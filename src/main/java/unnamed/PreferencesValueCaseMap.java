/*
 * Lookup table from each ValueCase ordinal to a case number from 1 to 9, for switch statements
 * over PreferencesProto Value ValueCase. The numbers don't follow ordinal order: ordinal 6 maps to
 * 3, and ordinals 2 to 5 map to 4 to 7. Slots that are never assigned keep the default 0.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;

public abstract class PreferencesValueCaseMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        // Sized to the number of enum constants, so any ordinal is a valid index.
        int[] is = new int[PreferencesProto$Value$ValueCase.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = is;
    }
}
