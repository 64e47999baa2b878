/*
 * Navigation action to the image-limit destination that passes one int, counterMaxSubscription, in
 * its Bundle and compares by that value.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToImageLimitAction implements PromoActionSource {

    public final int counterMaxSubscription;

    public ToImageLimitAction(int counterMaxSubscription) {
        this.counterMaxSubscription = counterMaxSubscription;
    }

    @Override
    public int getActionId() {
        return R.id.toImageLimit;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each call builds a fresh Bundle holding only this key, so callers cannot change the
        // action through it.
        bundle.putInt("counterMaxSubscription", this.counterMaxSubscription);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToImageLimitAction)) {
            return false;
        }
        return this.counterMaxSubscription == ((ToImageLimitAction) obj).counterMaxSubscription;
    }

    public int hashCode() {
        // Matches equals, since both depend only on counterMaxSubscription: two actions built with
        // 5 are equal and hash alike.
        return Integer.hashCode(this.counterMaxSubscription);
    }

    public String toString() {
        return "ToImageLimit(counterMaxSubscription=" + this.counterMaxSubscription + ")";
    }
}
