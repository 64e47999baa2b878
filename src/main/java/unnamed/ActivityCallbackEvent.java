/*
 * Immutable value pairing a weak reference to an activity with the lifecycle callback type it
 * reported; equality and hashing are built from both fields.
 */
package unnamed;

import com.amplitude.android.utilities.ActivityCallbackType;

import java.lang.ref.WeakReference;

public final class ActivityCallbackEvent {
    public final WeakReference activity;
    public final ActivityCallbackType type;

    public ActivityCallbackEvent(WeakReference weakReference, ActivityCallbackType activityCallbackType) {
        this.activity = weakReference;
        this.type = activityCallbackType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityCallbackEvent)) {
            return false;
        }
        ActivityCallbackEvent activityCallbackEvent = (ActivityCallbackEvent) obj;
        // WeakReference does not override equals, so this is identity: two events match only when
        // they hold the very same reference object and the same type, not merely the same
        // activity.
        return this.activity.equals(activityCallbackEvent.activity) && this.type == activityCallbackEvent.type;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * reference hash + type hash, so it stays consistent
        // with equals.
        return (this.activity.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivityCallbackEvent(activity=" + this.activity + ", type=" + this.type + ")";
    }
}
