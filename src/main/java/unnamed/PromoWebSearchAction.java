/*
 * Navigation action to the web-search promo destination, carrying one boolean argument. equals,
 * hashCode and toString all depend only on that flag.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class PromoWebSearchAction implements PromoActionSource {
    public final boolean isLockedForFreeUser;

    public PromoWebSearchAction(boolean z) {
        this.isLockedForFreeUser = z;
    }

    @Override
    public final Bundle getArguments() {
        // Overriding getArguments is required here, because PromoActionSource's defaults for
        // getArguments and toBundle call each other. A new Bundle is built on every call.
        Bundle result = new Bundle();
        result.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_promo_web_search;
    }

    @Override
    public final boolean equals(Object other) {
        // A class match via instanceof plus equal flags means two separately created actions
        // compare equal.
        return other == this || ((other instanceof PromoWebSearchAction) && this.isLockedForFreeUser == ((PromoWebSearchAction) other).isLockedForFreeUser);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLockedForFreeUser);
    }

    @Override
    public final String toString() {
        return "ActionToPromoWebSearch(isLockedForFreeUser=" + this.isLockedForFreeUser + ")";
    }
}
