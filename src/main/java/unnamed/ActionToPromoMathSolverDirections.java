/*
 * Navigation action that carries a single isLockedForFreeUser flag. getActionId names the action
 * resource, and toBundle packs the flag together with a destination id. Equality, hashing and
 * toString all depend on that one flag.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ActionToPromoMathSolverDirections implements PromoActionSource {
    /**
     * This is the action's only state, so it is the only field compared in equals and the only
     * value that differs between bundles.
     */
    public final boolean isLockedForFreeUser;

    public ActionToPromoMathSolverDirections(boolean isLockedForFreeUser) {
        this.isLockedForFreeUser = isLockedForFreeUser;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_promo_math_solver;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToPromoMathSolverDirections) || this.isLockedForFreeUser != ((ActionToPromoMathSolverDirections) other).isLockedForFreeUser) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fixed destination id with the flag, so two instances that differ only in the
        // flag get different hashes.
        return (Integer.hashCode(R.id.mathSolverDeeplinkRouterFragment) + (Boolean.hashCode(this.isLockedForFreeUser) * 31));
    }

    @Override
    public String toString() {
        return "ActionToPromoMathSolver(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=2131362650)";
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLockedForFreeUser", this.isLockedForFreeUser);
        // The destination entry holds the same resource id for every instance; only the flag entry
        // varies.
        bundle.putInt("destination", R.id.mathSolverDeeplinkRouterFragment);
        return bundle;
    }
}
