/*
 * Tool action carrying a BotFeature. Equality and hash depend on that feature alone, and toString
 * names it.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature;

public final class NavigateToAgentsTool extends ToolAction {
    public final BotFeature feature;

    public NavigateToAgentsTool(final BotFeature feature) {
        this.feature = feature;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NavigateToAgentsTool) {
                final NavigateToAgentsTool that = (NavigateToAgentsTool) other;
                // feature must be non-null, since equals here and hashCode below both call it
                // directly.
                if (this.feature.equals(that.feature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.feature.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToAgentsTool(feature=" + this.feature + ")";
    }
}
