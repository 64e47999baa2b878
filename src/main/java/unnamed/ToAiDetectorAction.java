/*
 * Navigation action for the R.id.toAiDetector destination that puts one boolean, isCpp, into its
 * argument Bundle under the key "isCpp". Equality and hash depend only on that flag, so two
 * actions with the same value compare equal.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToAiDetectorAction implements PromoActionSource {
    public final boolean isCpp;

    public ToAiDetectorAction(boolean isCpp) {
        this.isCpp = isCpp;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCpp", isCpp);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toAiDetector;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToAiDetectorAction)) {
            return false;
        }
        ToAiDetectorAction action = (ToAiDetectorAction) other;
        return isCpp == action.isCpp;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isCpp);
    }

    @Override
    public String toString() {
        // The text form uses the name ToAiDetector rather than the class name.
        return "ToAiDetector(isCpp=" + isCpp + ")";
    }
}
