/*
 * Gates analytics traffic to an AppMeasurementSdk. logEvent forwards an event only after all three
 * EventFilters checks pass. registerListener keeps at most one listener registrar per origin in
 * the concurrent listeners map.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements MeasurementConnector {
    public static volatile AppMeasurementBridge instance;
    public final AppMeasurementSdk appMeasurementSdk;
    public final ConcurrentHashMap listeners;

    public AppMeasurementBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (EventFilters.isValidOrigin(origin) && EventFilters.isValidParams(bundle, name) && EventFilters.isValidEvent(origin, name, bundle)) {
            // Only the exact pair of origin clx and event _ae gets the extra long _r set to 1, and
            // the caller's bundle is changed in place before it is forwarded.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.appMeasurementSdk.logEvent(origin, name, bundle);
        }
    }

    public final RegistrationHandle registerListener(final String origin, final MeasurementListener listener) {
        Preconditions.checkNotNull(listener);
        if (EventFilters.isValidOrigin(origin)) {
            // An origin that already maps to a registrar is refused and null is returned, so a
            // second listener cannot replace the first.
            if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
                Object registrar;
                // Only the origins fiam and clx have registrars. Any other valid origin, the empty
                // one included, leaves registrar null, and the call returns null.
                if ("fiam".equals(origin)) {
                    registrar = new FiamListenerRegistrar(this.appMeasurementSdk, listener);
                } else {
                    registrar = "clx".equals(origin) ? new ClxListenerRegistrar(this.appMeasurementSdk, listener) : null;
                }
                if (registrar != null) {
                    this.listeners.put(origin, registrar);
                    return new RegistrationHandle(16);
                }
            }
        }
        return null;
    }
}
