/*
 * Reads Firebase Sessions settings from the app's manifest meta-data once, at construction, and
 * returns each setting as a nullable value that is null when its key is absent. The restart
 * timeout is read in seconds and returned as a duration. clearData does nothing, because nothing
 * is stored beyond the bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.time.DurationUnit;

public final class SessionConfigProvider implements SessionSettingsProvider {
    public final Bundle metaData;

    public SessionConfigProvider(Context appContext) {
        // getApplicationInfo's checked exception is passed on unchecked
        try {
            // 128 is PackageManager.GET_META_DATA. Without that flag the returned metaData would
            // be null.
            Bundle bundle = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
            // An app with no meta-data gets Bundle.EMPTY, so the getters never see a null bundle
            // and simply return null.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // SessionSettingsProvider
    public final Object clearData(CoroutineCallback continuation) {
        return Unit.INSTANCE;
    }

    @Override // SessionSettingsProvider
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        // The key is checked first because getDouble returns 0.0 for a missing key, and null is
        // how a missing value is told apart from a real 0.0.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // SessionSettingsProvider
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // SessionSettingsProvider
    public final BoxedDuration getSessionsRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // Read as whole seconds, so a value of 1800 becomes a 30-minute duration.
            // Bundle.getInt returns 0 if the key holds a non-int value.
            int i = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            DurationUnit unit = DurationUnit.SECONDS;
            return new BoxedDuration(ChatUiUtils.toDuration(i, unit));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
