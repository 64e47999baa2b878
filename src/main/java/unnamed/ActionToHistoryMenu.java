/*
 * Navigation action that opens the history menu for one chat session, carrying its session id and
 * pinned flag as Bundle arguments under the keys sessionId and isPinned. Equality and hashing
 * cover both fields, so two actions for the same session and pin state are interchangeable.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionToHistoryMenu implements PromoActionSource {
    public final long sessionId;
    public final boolean isPinned;

    public ActionToHistoryMenu(long sessionId, boolean isPinned) {
        this.sessionId = sessionId;
        this.isPinned = isPinned;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        bundle.putBoolean("isPinned", this.isPinned);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_history_menu;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToHistoryMenu)) {
            return false;
        }
        ActionToHistoryMenu action = (ActionToHistoryMenu) other;
        if (this.sessionId != action.sessionId) {
            return false;
        }
        return this.isPinned == action.isPinned;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the usual 31-multiplier scheme, for example sessionId 5 and
        // isPinned true give 5*31 + 1231 = 1386.
        int result = Long.hashCode(this.sessionId);
        result = result * 31;
        result += Boolean.hashCode(this.isPinned);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToHistoryMenu(sessionId=" + this.sessionId + ", isPinned=" + this.isPinned + ")";
    }
}
