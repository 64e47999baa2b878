/*
 * Navigation action that carries one int, counterMaxSubscription. toBundle stores it under the key
 * "counterMaxSubscription", and getActionId returns R.id.toImageLimit. Equality, hash and text
 * depend only on that int, so two actions with the same count are equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToImageLimitAction2 implements PromoActionSource {
    public final int counterMaxSubscription;

    public ToImageLimitAction2(int counterMaxSubscription) {
        this.counterMaxSubscription = counterMaxSubscription;
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("counterMaxSubscription", this.counterMaxSubscription);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.toImageLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only exact ToImageLimitAction2 instances can compare equal.
        if (!(other instanceof ToImageLimitAction2)) {
            return false;
        }
        ToImageLimitAction2 toImageLimitObj = (ToImageLimitAction2) other;
        return this.counterMaxSubscription == toImageLimitObj.counterMaxSubscription;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.counterMaxSubscription);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatWithInt(this.counterMaxSubscription, "ToImageLimit(counterMaxSubscription=", ")");
    }
}
