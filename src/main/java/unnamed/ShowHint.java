/*
 * Event that asks for a hint to be shown, carrying its HintId and a haptic flag, and compared by
 * value.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId;

public final class ShowHint extends BannerEvent {
    public final HintId hintId;
    public final boolean hapticEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowHint)) {
            return false;
        }
        ShowHint showHint = (ShowHint) obj;
        if (this.hintId != showHint.hintId || this.hapticEnabled != showHint.hapticEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hint's hash times 31 with Boolean.hashCode, which is 1231 for true and 1237
        // for false. For example, a hint hash of 10 with haptic on gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.hapticEnabled) + (this.hintId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowHint(hintId=" + this.hintId + ", hapticEnabled=" + this.hapticEnabled + ")";
    }

    public ShowHint(HintId hintId, boolean hapticEnabled) {
        this.hintId = hintId;
        this.hapticEnabled = hapticEnabled;
    }
}
