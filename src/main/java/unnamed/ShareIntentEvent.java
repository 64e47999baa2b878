/*
 * Event that wraps one ShareData; equals, hashCode and toString all delegate to that data.
 */
package unnamed;

public final class ShareIntentEvent implements ShareEventMarker {
    public final ShareData data;

    public ShareIntentEvent(ShareData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null data makes equals and hashCode throw NullPointerException, since both dereference
        // it.
        if (!(other instanceof ShareIntentEvent) || !this.data.equals(((ShareIntentEvent) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "ShareIntent(data=" + this.data + ')';
    }
}
