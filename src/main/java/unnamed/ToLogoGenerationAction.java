/*
 * Navigation action for the logo generation destination, carrying one boolean argument. Each call
 * to getArguments packs the flag into a new Bundle under the key "isCpp". getActionId returns a
 * fixed resource id. Equality, hashing and the text form all depend only on that flag.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToLogoGenerationAction implements NavigationAction {
    public final boolean isCpp;

    public ToLogoGenerationAction(boolean isCpp) {
        this.isCpp = isCpp;
    }

    @Override // unnamed.NavigationAction
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCpp", this.isCpp);
        return bundle;
    }

    @Override // unnamed.NavigationAction
    public final int getActionId() {
        return R.id.toLogoGeneration;
    }

    /**
     * Two actions are equal when they are the same object or both carry the same flag. Anything
     * else, null included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToLogoGenerationAction) {
                ToLogoGenerationAction toLogoGenerationAction = (ToLogoGenerationAction) obj;
                if (this.isCpp != toLogoGenerationAction.isCpp) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isCpp);
    }

    public final String toString() {
        return "ToLogoGeneration(isCpp=" + this.isCpp + ")";
    }
}
