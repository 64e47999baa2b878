/*
 * Navigation directions that carry one boolean flag and build a Bundle for the action id they
 * report. getArguments delegates to toBundle, so each call returns a new Bundle holding the flag
 * and a destination id.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionAiToolsSeeAllToPromoMathSolverDirections implements NavDirections {
    public final boolean isLockedForFreeUser;

    public ActionAiToolsSeeAllToPromoMathSolverDirections(boolean z) {
        this.isLockedForFreeUser = z;
    }

    @Override
    public final Bundle getArguments() {
        return toBundle();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        // The destination entry is a fixed resource id, not a field, so it is the same for every
        // instance.
        bundle.putInt("destination", R.id.aiToolsSeeAllFragment);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_promo_math_solver;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ActionAiToolsSeeAllToPromoMathSolverDirections)) return false;
            // Only the flag is compared, because the action id and destination are constants.
            if (this.isLockedForFreeUser == ((ActionAiToolsSeeAllToPromoMathSolverDirections)object).isLockedForFreeUser) return true;
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.isLockedForFreeUser) * 31;
        // The flag's hash is multiplied by 31 and added to the constant destination hash, so it
        // stays consistent with equals.
        return Integer.hashCode(R.id.aiToolsSeeAllFragment) + n;
    }

    @Override
    public final String toString() {
        return "ActionAiToolsSeeAllToPromoMathSolver(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=2131361993)";
    }
}
