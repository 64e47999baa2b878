/*
 * Pauses or resumes the owner's scheduled task as the app moves between background and foreground.
 * Going to background sets the owner's flag and removes the task's pending runnable from its
 * handler. Coming back clears the flag and reschedules only while the owner's activeCount is above
 * zero.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundAwareScheduler owner;

    public BackgroundStateListener(BackgroundAwareScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (inBackground) {
            this.owner.inBackground = true;
            ScheduledTask task = this.owner.task;
            task.handler.removeCallbacks(task.runnable);
            return;
        }
        this.owner.inBackground = false;
        BackgroundAwareScheduler scheduler = this.owner;
        // The flag was just cleared, so this test in effect depends on activeCount alone; with
        // zero active users nothing is rescheduled.
        if (scheduler.activeCount > 0 && !scheduler.inBackground) {
            scheduler.task.schedule();
        }
    }
}
