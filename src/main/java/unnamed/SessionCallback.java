/*
 * Callback that forwards flush and cancel requests to its owner's delegate.
 */
package unnamed;

public final class SessionCallback implements DensityHolder {
    public final PendingRequestHolder owner;
    public SessionCallback(PendingRequestHolder owner) {
        this.owner = owner;
    }

    public final void flushPending() {
        owner.delegate.flush();
    }

    public final void cancelIfAttached() {
        PendingRequestHolder owner = this.owner;
        // Cancel is forwarded only while the owner's pending value is non-null. A null value makes
        // this call do nothing.
        if ((ListenerGuard) owner.pendingValue.get() != null) {
            owner.delegate.cancel();
        }
    }
}
