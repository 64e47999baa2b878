/*
 * UI state for a failed share link, holding the string resource id of its message; two errors are
 * equal when their ids match.
 */
package unnamed;

public final class ShareLinkError implements ShareChatUiState {

    public final int stringId;

    public ShareLinkError(int stringId) {
        this.stringId = stringId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareLinkError)) return false;
        return this.stringId == ((ShareLinkError) other).stringId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.stringId);
    }

    public final String toString() {
        return "Error(stringId=" + this.stringId + ")";
    }

}
