/*
 * Banner intent carrying the SubPosition of a subscription click. equals compares positions with
 * ==, and hashCode uses the position's own hash, so a null position makes hashCode throw
 * NullPointerException.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerIntent.SubscriptionClick.SubPosition;

public final class SubscriptionClickIntent extends BannerIntent implements BannerIntent.SubscriptionClick {
    public final SubPosition position;

    public SubscriptionClickIntent(SubPosition position) {
        this.position = position;
    }

    @Override
    public final SubPosition getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscriptionClickIntent && this.position == ((SubscriptionClickIntent)other).position) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.position.hashCode();
    }

    @Override
    public final String toString() {
        // Prints e.g. SubscriptionClick(position=X), using the position's toString.
        return "SubscriptionClick(position=" + this.position + ")";
    }
}
