/*
 * Static helpers that pass a PowerManager's power-save flag and a Locale's language tag straight
 * through from the platform calls.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerUtils {
    public static boolean isPowerSaveMode(PowerManager manager) {
        return manager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
