/*
 * An action that carries a non-null BannerFromUi to show; equality is tied to that banner object.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class ShowBanner extends BaseAction {
    public final BannerFromUi banner;

    public ShowBanner(BannerFromUi bannerFromUi) {
        super();
        bannerFromUi.getClass();
        this.banner = bannerFromUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by banner identity, so two ShowBanners with equal but distinct banners are
        // not equal. The hash still uses banner.hashCode.
        return (obj instanceof ShowBanner) && this.banner == ((ShowBanner) obj).banner;
    }

    @Override
    public final int hashCode() {
        return this.banner.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBanner(banner=" + this.banner + ")";
    }
}
