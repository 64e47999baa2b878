/*
 * Static wrappers for newer Android platform calls. They allow background activity starts from
 * pending intents, share the sender's identity with broadcast receivers, scope a JobScheduler to
 * the "androidx.work.systemjobscheduler" namespace and send a broadcast with options. Callers must
 * check the SDK level first, because these platform methods exist only on recent releases.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PlatformCompat {

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static JobScheduler forSystemJobNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void sendBroadcastCompat(Context context, Intent intent, Bundle options) {
        // The null receiver permission lets any receiver that matches the intent get it;
        // sendBroadcastLegacy behaves the same way.
        context.sendBroadcast(intent, null, options);
    }

    public static void sendBroadcastLegacy(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
