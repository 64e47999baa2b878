/*
 * Event that opens one main screen tab. Equality compares tabs by identity, hashCode uses the
 * tab's hash, and toString shows it.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;

public final class OpenTab implements TabEvent {
    public final MainFragmentTab tab;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenTab) && this.tab == ((OpenTab) obj).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenTab(tab=" + this.tab + ")";
    }

    /**
     * tab must not be null, because hashCode calls it directly.
     */
    public OpenTab(MainFragmentTab mainFragmentTab) {
        this.tab = mainFragmentTab;
    }
}
