/*
 * A Runnable that carries two objects and a flag and runs one of three jobs chosen by kind. Kind 0
 * replaces a camera session controller's pending listener, then either fails the completer or
 * waits for a new session config. Kind 1 sets or clears the notification delegate and always
 * completes a task. Any other kind hands the completer and flag to a Completer. The first
 * constructor fixes kind 2, so it always takes the hand-off path.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.camera.core.CameraControl;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;

public final class TaskRunnable4 implements Runnable {

    // 0: camera session update, 1: notification delegate setup, other: completer hand-off
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public TaskRunnable4(Completer controller, androidx.concurrent.futures.b completer, boolean flag) {
        kind = 2;
        this.first = controller;
        this.second = completer;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraSessionController2 controller = (CameraSessionController2) first;
                boolean enabled = flag;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) second;
                // The previous pending listener is removed first, so a superseded request stops
                // listening before the new state is stored.
                CameraControlCore cameraControl = controller.cameraControl;
                CameraTimeout pending = controller.pendingListener;
                ((HashSet) cameraControl.sessionCallback.listeners).remove(pending);
                controller.enabled = enabled;
                // When the controller is inactive, the completer fails with
                // OperationCanceledException and no listener is registered.
                if (!controller.active) {
                    completer.d(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    long sessionId = controller.cameraControl.updateSessionConfig();
                    // The new listener is tied to the session id of this update. It is saved as
                    // pendingListener so that the next run can remove it.
                    CameraTimeout listener = controller.pendingListener = new CameraTimeout(controller, sessionId, completer);
                    controller.cameraControl.addSessionListener(listener);
                }
                return;
            }
            case 1: {
                Context context = (Context) first;
                boolean enable = flag;
                TaskCompletionSource onComplete = (TaskCompletionSource) second;
                try {
                    // Work is done only when the calling uid equals this app's uid; otherwise an
                    // error is logged.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        SharedPreferences.Editor editor = MessagingUtils.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // Enabling sets the delegate to com.google.android.gms. Disabling clears
                        // it only when the current delegate is that package, leaving any other
                        // delegate in place.
                        if (enable) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    }
                } finally {
                    // Runs after success, uid mismatch or exception, so the task is always
                    // completed. trySetResult does not fail if a result was already set.
                    onComplete.trySetResult(null);
                }
                return;
            }
            default:
                ((Completer) first).a((androidx.concurrent.futures.b) second, flag);
                return;
        }
    }

    public TaskRunnable4(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
