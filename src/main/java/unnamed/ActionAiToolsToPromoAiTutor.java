/*
 * Describes one navigation action toward the AI tutor promo. getActionId gives the action's
 * resource id, and toBundle gives its arguments: a lock flag plus a fixed destination id. Equality
 * compares only the lock flag, because the destination never varies.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionAiToolsToPromoAiTutor implements PromoActionSource {

    public final boolean isLockedForFreeUser;

    public ActionAiToolsToPromoAiTutor(boolean isLockedForFreeUser) {
        this.isLockedForFreeUser = isLockedForFreeUser;
    }

    /**
     * The destination is a constant resource id rather than instance state, so two instances can
     * differ only in the flag.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        bundle.putInt("destination", R.id.aiToolsSeeAllFragment);
        return bundle;
    }

    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_promo_ai_tutor;
    }

    public final boolean equals(Object other) {
        boolean z = false;
        if (this != other) {
            if (other instanceof ActionAiToolsToPromoAiTutor) {
                ActionAiToolsToPromoAiTutor actionAiToolsToPromoAiTutor = (ActionAiToolsToPromoAiTutor) other;
                if (this.isLockedForFreeUser == actionAiToolsToPromoAiTutor.isLockedForFreeUser) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the constant destination id with the flag's hash times 31, so equal flags always
        // give equal hashes.
        return Integer.hashCode(R.id.aiToolsSeeAllFragment) + (Boolean.hashCode(this.isLockedForFreeUser) * 31);
    }

    public final String toString() {
        return "ActionAiToolsSeeAllToPromoAiTutor(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=2131361993)";
    }

}
