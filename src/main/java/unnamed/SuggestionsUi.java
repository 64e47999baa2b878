/*
 * Immutable pair of a display mode and a suggestion list with value-based equality: the mode is
 * compared by reference and the list with List.equals. Both fields feed hashCode, and a null in
 * either one makes hashCode throw NullPointerException.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.SuggestionsDisplayMode;

import java.util.List;

public final class SuggestionsUi {
    public final SuggestionsDisplayMode mode;
    public final List suggestions;

    public SuggestionsUi(SuggestionsDisplayMode mode, List suggestions) {
        this.mode = mode;
        this.suggestions = suggestions;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            label50: {
                if (object instanceof SuggestionsUi) {
                    SuggestionsUi other = (SuggestionsUi)object;
                    if (this.mode == other.mode && this.suggestions.equals(other.suggestions)) {
                        // Breaking out of the block skips the return false and reaches return
                        // true.
                        break label50;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.mode.hashCode();
        // Example: for an empty list, whose List hash is 1, the result is mode.hashCode() * 31 +
        // 1.
        return result * 31 + this.suggestions.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestionsUi(mode=" + this.mode + ", suggestions=" + this.suggestions + ")";
    }
}
