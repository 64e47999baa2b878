/*
 * Navigation action for R.id.toImageLimit whose only argument is the maximum subscription count,
 * sent as an int under "counterMaxSubscription"; equality and hashing use that count alone.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToImageLimit implements PromoActionSource {

    public final int maxSubscriptionCount;

    public ToImageLimit(int i) {
        this.maxSubscriptionCount = i;
    }

    @Override
    public final Bundle toBundle() {
        // Each call returns a fresh Bundle, so callers may change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putInt("counterMaxSubscription", this.maxSubscriptionCount);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toImageLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToImageLimit)) {
            return false;
        }
        return this.maxSubscriptionCount == ((ToImageLimit) obj).maxSubscriptionCount;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two limits with the same count, such as 5, have the same hash.
        return Integer.hashCode(this.maxSubscriptionCount);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatWithInt(this.maxSubscriptionCount, "ToImageLimit(counterMaxSubscription=", ")");
    }
}
