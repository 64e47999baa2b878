/*
 * Describes one navigation action. getActionId gives the tattoo-generation destination id, and
 * toBundle builds its arguments, always a single isCpp flag set to false.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class AiToolsSeeAllToTattooAction implements PromoActionSource {

    @Override
    public int getActionId() {
        return R.id.action_ai_tools_see_all_to_tattoo_generation;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCpp", false);
        return bundle;
    }

    @Override
    public int hashCode() {
        // The class has no fields, so every instance shares this one constant hash, which matches
        // equals below.
        return Boolean.hashCode(false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiToolsSeeAllToTattooAction)) {
            return false;
        }
        // Any other instance of this class counts as equal, because no state can differ between
        // instances.
        return true;
    }

    @Override
    public String toString() {
        return "ActionAiToolsSeeAllToTattooGeneration(isCpp=false)";
    }
}
