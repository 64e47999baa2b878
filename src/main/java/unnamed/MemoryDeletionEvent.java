/*
 * An analytics event named "memory_all_deleted", exposed as the constant ALL_DELETED with true as
 * its second argument.
 */
package unnamed;

public final class MemoryDeletionEvent extends BaseAnalyticsEvent {
    public static final MemoryDeletionEvent ALL_DELETED;

    static {
        ALL_DELETED = new MemoryDeletionEvent("memory_all_deleted", true);
    }

    public MemoryDeletionEvent(String name, boolean navigable) {
        super(name, navigable);
    }
}
