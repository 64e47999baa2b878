/*
 * Listens for measurement SDK events and, when the event name is in the sink's allowed set, sends
 * the sink's event dispatcher a bundle with code 2 that holds the name under the key "events".
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsSink sink;

    public AnalyticsEventForwarder(AnalyticsSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (this.sink.allowedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            ImmutableSet eventNames = AnalyticsConstants.eventNames;
            // The value from zzjm.zza is sent when it is non-null; otherwise the raw event name is
            // sent.
            String mappedName = zzjm.zza(name);
            bundle.putString("events", mappedName != null ? mappedName : name);
            this.sink.eventDispatcher.send(2, bundle);
        }

    }
}
