/*
 * Navigation event carrying a SuperChatEntryAction, with equality, hash code and toString based on
 * that action.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction;

public final class NavigateToSuperChatAction extends ChatNavigationEvent {

    public final SuperChatEntryAction entryAction;

    public NavigateToSuperChatAction(SuperChatEntryAction entryAction) {
        super();
        // getClass() on a null action throws NullPointerException, so entryAction is never null
        // and hashCode cannot throw.
        entryAction.getClass();
        this.entryAction = entryAction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSuperChatAction)) {
            return false;
        }
        NavigateToSuperChatAction navigateToSuperChatAction = (NavigateToSuperChatAction) obj;
        // Compares the two actions by reference, not with equals.
        return this.entryAction == navigateToSuperChatAction.entryAction;
    }

    public int hashCode() {
        return this.entryAction.hashCode();
    }

    public String toString() {
        return "NavigateToSuperChat(entryAction=" + this.entryAction + ")";
    }
}
