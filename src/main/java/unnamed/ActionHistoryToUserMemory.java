/*
 * Navigation action with no state of its own: it returns the user-memory action id from R and a
 * fresh Bundle whose only entry sets openedFromHistory to true. Because there are no fields, any
 * two instances compare equal and share one constant hash code.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionHistoryToUserMemory implements PromoActionSource {
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openedFromHistory", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_history_to_user_memory;
    }

    /**
     * Any other ActionHistoryToUserMemory is equal to this one, since the class has no fields that
     * could differ.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionHistoryToUserMemory)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which matches equals treating every instance as equal.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionHistoryToUserMemory(openedFromHistory=true)";
    }
}
