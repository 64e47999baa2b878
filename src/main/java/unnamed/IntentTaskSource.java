/*
 * Pairs an Intent with its own TaskCompletionSource, which is created per instance so a task can
 * be completed for that intent.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskSource {
    public final TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
    public final Intent intent;

    public IntentTaskSource(Intent intent) {
        this.intent = intent;
    }
}
