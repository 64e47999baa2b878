/*
 * Wraps the platform adservices MeasurementManager and takes all its behaviour from the androidx
 * privacy sandbox base class.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon;

public final class MeasurementManagerImpl extends MeasurementManagerImplCommon {
    public MeasurementManagerImpl(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
