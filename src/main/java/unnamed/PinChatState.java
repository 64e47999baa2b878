/*
 * Immutable value recording whether a chat is pinned; two states are equal exactly when their
 * flags match.
 */
package unnamed;

public final class PinChatState {
    public final boolean isChatPinned;

    public PinChatState(boolean isChatPinned) {
        this.isChatPinned = isChatPinned;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity check short-circuits before the type check and the flag comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinChatState)) {
            return false;
        }
        PinChatState state = (PinChatState) other;
        return isChatPinned == state.isChatPinned;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChatPinned);
    }

    @Override
    public final String toString() {
        return ViewUtils.concatWithBoolean("PinChat(isChatPinned=", ")", this.isChatPinned);
    }
}
