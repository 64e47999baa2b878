/*
 * Reports to an analytics sink whether the app can show notifications, combining the system
 * notification switch with the POST_NOTIFICATIONS runtime permission.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class NotificationPermissionChecker implements ConnectivityMonitor, PermissionChecker {
    public final Context context;
    public final AnalyticsSink reporter;

    public NotificationPermissionChecker(Context context, AnalyticsSink analyticsSink2) {
        // getClass() calls throw NullPointerException on null arguments at construction.
        context.getClass();
        analyticsSink2.getClass();
        this.context = context;
        this.reporter = analyticsSink2;
    }

    /**
     * Reports "Notifications" as true only when system notifications are enabled and
     * POST_NOTIFICATIONS is granted. Either check failing reports false.
     */
    public final void reportNotificationState() {
        Context context = this.context;
        // "notification" is the NOTIFICATION_SERVICE key; getClass() throws if no service is
        // returned.
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        boolean areNotificationsEnabled = ((NotificationManager) systemService).areNotificationsEnabled();
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
        boolean enabled = true;
        if (!areNotificationsEnabled || checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            enabled = false;
        }
        AnalyticsProperty property = new AnalyticsProperty("Notifications", Boolean.valueOf(enabled));
        // A property is sent on every call, even when the state has not changed.
        reporter.track(property);
    }
}
