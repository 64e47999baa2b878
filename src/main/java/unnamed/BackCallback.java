/*
 * Base back-navigation handler: subclasses must handle a back press and may override the no-op
 * started, progressed and cancelled hooks.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    public Function0 cancelHandler;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    public void handleOnBackCancelled() {
    }

    public void handleOnBackStarted(BackEventData backEvent) {
    }

    public void handleOnBackProgressed(BackEventData backEvent) {
    }

    public abstract void handleOnBackPressed();

    public final void cancelAll() {
        // Iterates a snapshot, so a cancel that changes the list does not disturb this loop.
        for (CancelHandle cancellable : (CopyOnWriteArrayList<CancelHandle>) this.cancellables) {
            cancellable.cancel();
        }
    }
}
