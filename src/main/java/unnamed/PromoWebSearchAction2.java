/*
 * Navigation action toward the web-search promo screen that carries one flag. toBundle packs the
 * flag under "isLockedForFreeUser", and getActionId returns the destination's action resource.
 * Equality, hash and string form all depend on the flag alone, so two instances with the same flag
 * are equal.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class PromoWebSearchAction2 implements PromoActionSource {
    public final boolean isLockedForFreeUser;

    public PromoWebSearchAction2(boolean isLockedForFreeUser) {
        this.isLockedForFreeUser = isLockedForFreeUser;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_promo_web_search;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoWebSearchAction2)) {
            return false;
        }
        PromoWebSearchAction2 other = (PromoWebSearchAction2) obj;
        if (this.isLockedForFreeUser != other.isLockedForFreeUser) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both use only the flag.
        return Boolean.hashCode(this.isLockedForFreeUser);
    }

    @Override
    public final String toString() {
        return ViewUtils.concatWithBoolean("ActionAiToolsSeeAllToPromoWebSearch(isLockedForFreeUser=", ")", this.isLockedForFreeUser);
    }
}
