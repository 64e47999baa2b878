package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

/**
 * Navigation action with no arguments of its own: every instance is equal, and the bundle always
 * carries openedFromHistory=false.
 */
public final class ToUserMemoryAction implements PromoActionSource {
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openedFromHistory", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toUserMemoryFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToUserMemoryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of the single fixed argument, so it agrees with equals treating all instances as
        // equal.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ToUserMemoryFragment(openedFromHistory=false)";
    }
}
