/*
 * Navigation action to R.id.toImageLimit that carries one int argument. toBundle stores
 * counterMaxSubscription under a key of the same name. Equality and hash use only that int, and
 * toString passes it with the prefix and suffix strings to TextBuilders.concatWithInt.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToImageLimitAction3 implements PromoActionSource {
    public final int counterMaxSubscription;

    public ToImageLimitAction3(int i) {
        this.counterMaxSubscription = i;
    }

    @Override
    public final Bundle toBundle() {
        // A new Bundle is built on each call, so changes by one caller don't reach another.
        Bundle bundle = new Bundle();
        bundle.putInt("counterMaxSubscription", this.counterMaxSubscription);
        return bundle;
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
        if (!(other instanceof ToImageLimitAction3)) {
            return false;
        }
        // Two actions with the same count are equal, and Integer.hashCode gives them the same
        // hash.
        return this.counterMaxSubscription == ((ToImageLimitAction3) other).counterMaxSubscription;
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
