/*
 * Implements one controller whose behaviour is chosen by an integer kind: 0 charging, 1 battery
 * not low, 2 connected network, 3 unmetered network, and any other value storage not low. c
 * reports whether a work spec requires that condition, d returns a per-kind integer, and e returns
 * true when a tracked value shows the condition is not met. e expects a Boolean for kinds 0, 1 and
 * the default, and a NetworkState2 for kinds 2 and 3.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a;

public final class ConstraintKindController extends a {
    // Selects which constraint this controller checks.
    public final int kind;

    public ConstraintKindController(ConstraintValueTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean c(FilterItem workSpec) {
        switch (this.kind) {
            case 0:
                boolean z = workSpec.constraints.requiresCharging;
                return z;
            case 1:
                boolean z2 = workSpec.constraints.requiresBatteryNotLow;
                return z2;
            case 2:
                // Only an exact CONNECTED requirement counts; every other network type returns
                // false for this kind.
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                // TEMPORARILY_UNMETERED counts only on API level 30 and above; on older devices it
                // returns false.
                if (networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED)) {
                    return true;
                }
                return false;
            default:
                if (workSpec.constraints.requiresStorageNotLow) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                // Kinds 2 and 3 return the same value.
                return 7;
            case 3:
                return 7;
            default:
                return 9;
        }
    }

    @Override
    public final boolean e(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (!((Boolean) obj).booleanValue()) {
                    z = true;
                }
                return z;
            case 1:
                if (!((Boolean) obj).booleanValue()) {
                    z = true;
                }
                return z;
            case 2:
                NetworkState2 state = (NetworkState2) obj;
                state.getClass();
                // A connection that is up but not validated still counts as unmet.
                if (!state.isConnected || !state.isValidated) {
                    z = true;
                }
                return z;
            case 3:
                NetworkState2 state2 = (NetworkState2) obj;
                state2.getClass();
                // A metered connection counts as unmet even while connected.
                if (!state2.isConnected || state2.isMetered) {
                    z = true;
                }
                return z;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    z = true;
                }
                return z;

        }
    }
}
