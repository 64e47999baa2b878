/*
 * Deep-link destination that wraps a BannerFromUi. Equality compares that value by identity, and
 * the hash and the text come straight from it, so hashCode throws if it is null.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class SubscriptionOffer implements DeepLinkDestination {
    public final BannerFromUi bannerFromUi;

    public SubscriptionOffer(BannerFromUi bannerFromUi) {
        this.bannerFromUi = bannerFromUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubscriptionOffer) && this.bannerFromUi == ((SubscriptionOffer) obj).bannerFromUi;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bannerFromUi.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionOffer(bannerFromUi=" + this.bannerFromUi + ")";
    }
}
