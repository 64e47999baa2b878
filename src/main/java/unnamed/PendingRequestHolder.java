/*
 * Pairs a MediaSessionCallbacks delegate with an atomic slot that starts empty (null), so threads
 * can swap a pending value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestHolder {
    public final MediaSessionCallbacks delegate;
    public final AtomicReference pendingValue;

    public PendingRequestHolder(MediaSessionCallbacks delegate) {
        this.delegate = delegate;
        this.pendingValue = new AtomicReference<>(null);
    }
}
