/*
 * One-shot broadcast receiver. On any broadcast it calls reinitialize on every registered
 * RegisteredApp instance while holding RegisteredApp.LOCK, then unregisters itself from the
 * context it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference<>();
    public final Context context;

    public SharedStateReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        // Code that synchronizes on the same lock cannot run while the loop runs.
        synchronized (RegisteredApp.LOCK) {
            for (RegisteredApp app : (Iterable<RegisteredApp>) (MapValues) RegisteredApp.INSTANCES.values()) {
                app.reinitialize();
            }
        }
        // Unregistering uses the stored context, not receiverContext, so the receiver must have
        // been registered on that context. Only the first delivered broadcast is handled.
        this.context.unregisterReceiver(this);
    }
}
