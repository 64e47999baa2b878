/*
 * Deep-link destination that identifies a shared chat by its remote id string; equality, hash and
 * toString use only remoteChatId. The constructor does no null check, so a null id makes equals
 * and hashCode throw NullPointerException.
 */
package unnamed;

public final class SharedChatId implements DeepLinkDestination, Other {
    public final String remoteChatId;

    public SharedChatId(String str) {
        this.remoteChatId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedChatId)) {
            return false;
        }
        return this.remoteChatId.equals(((SharedChatId) obj).remoteChatId);
    }

    @Override
    public final int hashCode() {
        return this.remoteChatId.hashCode();
    }

    @Override
    public final String toString() {
        return "SharedChat(remoteChatId=" + this.remoteChatId + ")";
    }
}
