/*
 * Immutable button item holding an id, an answer flag, a title string resource and a flag for
 * whether it has already vibrated. Equality and hashing cover all four fields. The one-argument
 * constructor supplies the continue-banner title, the fixed id -25 and the not-vibrated state.
 * withVibrate produces the vibrated copy, so callers replace instances instead of changing them.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ContinueButton implements ButtonItem {
    public final long id;
    public final boolean isAnswer;
    public final int buttonTitleRes;
    public final boolean wasVibrate;

    public ContinueButton(boolean isAnswer) {
        // Every default button shares id -25, so two default buttons with the same answer flag
        // compare equal.
        this(R.string.banner_continue_btn, isAnswer, -25L, false);
    }

    public ContinueButton(int buttonTitleRes, boolean isAnswer, long id, boolean wasVibrate) {
        this.id = id;
        this.isAnswer = isAnswer;
        this.buttonTitleRes = buttonTitleRes;
        this.wasVibrate = wasVibrate;
    }

    // Returns a copy of the given button marked as already vibrated.
    public static ContinueButton withVibrate(ContinueButton continueButton) {
        long id = continueButton.id;
        boolean isAnswer = continueButton.isAnswer;
        int buttonTitleRes = continueButton.buttonTitleRes;
        // Id, answer flag and title carry over unchanged, so a copy made from an unvibrated button
        // never equals its source.
        return new ContinueButton(buttonTitleRes, isAnswer, id, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContinueButton) {
                ContinueButton continueButton = (ContinueButton) obj;
                if (this.id == continueButton.id && this.isAnswer == continueButton.isAnswer && this.buttonTitleRes == continueButton.buttonTitleRes && this.wasVibrate == continueButton.wasVibrate) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares using the multiplier 31, so equal
        // buttons hash equally.
        return Boolean.hashCode(this.wasVibrate) + ((Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isAnswer)) * 31 + Integer.hashCode(this.buttonTitleRes)) * 31;
    }

    @Override
    public final int getButtonTitleRes() {
        return this.buttonTitleRes;
    }

    @Override
    public final boolean isAnswer() {
        return this.isAnswer;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContinueButton(id=").append(this.id).append(", isAnswer=").append(this.isAnswer);
        builder.append(", buttonTitleRes=");
        builder.append(this.buttonTitleRes);
        builder.append(", wasVibrate=");
        builder.append(this.wasVibrate);
        builder.append(")");
        return builder.toString();
    }
}
