/*
 * Immutable access state for an unauthorized user carrying a pro label visibility, with equality,
 * hashing and a readable toString built from it.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ProLabelVisibility;

public final class UnauthorizedState implements AccessState {
    public final ProLabelVisibility visibility;

    public UnauthorizedState(ProLabelVisibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the other state holds the identical visibility object, compared by
        // reference.
        return this == o || o instanceof UnauthorizedState && visibility == ((UnauthorizedState) o).visibility;
    }

    @Override
    public int hashCode() {
        return visibility.hashCode();
    }

    @Override
    public String toString() {
        return "Unauthorized(proLabelVisibility=" + visibility + ")";
    }
}
