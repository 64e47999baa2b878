/*
 * Navigation action to the web-search destination with its isWebOwl argument fixed at false. It
 * holds no state, so all instances are equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class WebSearchAction implements PromoActionSource {

    @Override
    public final Bundle toBundle() {
        // The destination receives its argument under the key "isWebOwl", always set to false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWebOwl", false);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_web_search;
    }

    public final int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats any two instances
        // as equal.
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "ActionToWebSearch(isWebOwl=false)";
    }
}
