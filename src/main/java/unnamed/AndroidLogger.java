/*
 * Forwards Koin log messages to Android's Log under the tag "[Koin]" only when kind is 0, choosing
 * the Log method from the level's ordinal; any other kind drops every message.
 */
package unnamed;

import android.util.Log;

import org.koin.core.logger.Level;

public final class AndroidLogger extends DynamicValueHolder {
    public final int kind;

    public AndroidLogger(int i) {
        this.kind = i;
        super(6);
    }

    private final void noOp(Level level, String msg) {
    }

    @Override
    public final void logMessage(Level level, String msg) {
        switch (this.kind) {
            case 0: {
                int ordinal = level.ordinal();
                if (ordinal == 0) {
                    Log.d("[Koin]", msg);
                    return;
                } else if (ordinal == 1) {
                    Log.i("[Koin]", msg);
                    return;
                } else if (ordinal == 2) {
                    Log.w("[Koin]", msg);
                    return;
                } else if (ordinal != 3) {
                    Log.e("[Koin]", msg);
                    return;
                } else {
                    Log.e("[Koin]", msg);
                    return;
                }
            }
            default:
                return;
        }
    }
}
