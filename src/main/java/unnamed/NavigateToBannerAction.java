/*
 * Settings action carrying the BannerFromUi to navigate to. Equality, hashing and the text form
 * depend on that one field only.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class NavigateToBannerAction implements SettingsAction {
    public final BannerFromUi bannerFrom;

    public NavigateToBannerAction(BannerFromUi bannerFromUi) {
        // getClass() rejects a null argument with NullPointerException, so hashCode never meets a
        // null field.
        bannerFromUi.getClass();
        this.bannerFrom = bannerFromUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToBannerAction)) {
            return false;
        }
        // Compared with ==, so two actions are equal only when they hold the very same
        // BannerFromUi instance.
        return this.bannerFrom == ((NavigateToBannerAction) obj).bannerFrom;
    }

    @Override
    public final int hashCode() {
        return this.bannerFrom.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToBanner(bannerFrom=" + this.bannerFrom + ")";
    }
}
