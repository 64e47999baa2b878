/*
 * PopupConfig value that wraps one CounterMaxSubscriptionType, and its equality, hash and toString
 * depend only on that value.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType;

public final class SubscriptionCounter implements PopupConfig {

    public final CounterMaxSubscriptionType counter;

    public SubscriptionCounter(CounterMaxSubscriptionType counterMaxSubscriptionType) {
        this.counter = counterMaxSubscriptionType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SubscriptionCounter)) {
                return false;
            }
            // The counters are compared by reference, so equality requires the same object.
            if (this.counter != ((SubscriptionCounter) obj).counter) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the counter, so a null counter makes this throw a NullPointerException.
        return this.counter.hashCode();
    }

    public final String toString() {
        return "SubscriptionCounter(counter=" + this.counter + ")";
    }
}
