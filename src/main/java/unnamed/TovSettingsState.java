/*
 * Immutable screen state for choosing a response tone. It holds the tone currently picked, the
 * tone already saved and the list of options, which is always ToneOptions.ALL. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone;

import java.util.List;

public final class TovSettingsState {
    public final ResponseTone selectedTone;
    public final ResponseTone savedTone;
    public final List options;

    public TovSettingsState(ResponseTone selectedTone, ResponseTone savedTone) {
        // Options are not a constructor parameter, so every instance shares the same list.
        List options = ToneOptions.ALL;
        this.selectedTone = selectedTone;
        this.savedTone = savedTone;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TovSettingsState) {
                TovSettingsState state = (TovSettingsState) other;
                // Tones are compared by reference, so equal tones must be the same instance.
                if (this.selectedTone == state.selectedTone && this.savedTone == state.savedTone
                        && this.options.equals(state.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31; both tones must be non-null here.
        int result = this.selectedTone.hashCode() * 31;
        return (result + this.savedTone.hashCode()) * 31 + this.options.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TovSettingsStateUi(selectedTone=");
        builder.append(this.selectedTone);
        builder.append(", savedTone=");
        builder.append(this.savedTone);
        builder.append(", options=");
        return builder.append(this.options).append(")").toString();
    }
}
