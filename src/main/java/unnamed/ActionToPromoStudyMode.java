/*
 * Describes one navigation action: getActionId returns its action id, and toBundle packs the
 * free-user lock flag and a fixed destination id into a Bundle of arguments. Equality depends only
 * on the flag, because the destination never varies.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionToPromoStudyMode implements PromoActionSource {
    public final boolean isLockedForFreeUser;

    public ActionToPromoStudyMode(boolean isLockedForFreeUser) {
        this.isLockedForFreeUser = isLockedForFreeUser;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        // The destination is a constant, so each call writes it here and no field stores it.
        bundle.putInt("destination", R.id.discoverFragment);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_promo_study_mode;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionToPromoStudyMode) && this.isLockedForFreeUser == ((ActionToPromoStudyMode) obj).isLockedForFreeUser);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.id.discoverFragment) + (Boolean.hashCode(this.isLockedForFreeUser) * 31);
    }

    @Override
    public final String toString() {
        return "ActionToPromoStudyMode(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=2131362277)";
    }
}
