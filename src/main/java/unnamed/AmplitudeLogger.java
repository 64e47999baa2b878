/*
 * Sends log messages to Android's Log under the tag "Amplitude" through one shared instance,
 * checking each level against a fixed INFO threshold before writing.
 */
package unnamed;

import android.util.Log;

import com.amplitude.common.Logger$LogMode;

public final class AmplitudeLogger implements AmplitudeLogSink {
    public static final AmplitudeLogger INSTANCE = new AmplitudeLogger();

    @Override
    public final void info(String message) {
        // Enum compareTo goes by declaration order, so each method writes only when INFO is
        // declared no later than its own level; the threshold is a constant, so the result never
        // changes at runtime.
        if (Logger$LogMode.INFO.compareTo(Logger$LogMode.INFO) <= 0) {
            Log.i("Amplitude", message);
        }
    }

    @Override
    public final void debug(String message) {
        if (Logger$LogMode.INFO.compareTo(Logger$LogMode.DEBUG) <= 0) {
            Log.d("Amplitude", message);
        }
    }

    @Override
    public final void error(String message) {
        if (Logger$LogMode.INFO.compareTo(Logger$LogMode.ERROR) <= 0) {
            Log.e("Amplitude", message);
        }
    }

    @Override
    public final void warn(String message) {
        if (Logger$LogMode.INFO.compareTo(Logger$LogMode.WARN) <= 0) {
            Log.w("Amplitude", message);
        }
    }
}
