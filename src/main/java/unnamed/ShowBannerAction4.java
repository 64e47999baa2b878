/*
 * An event carrying a banner to show. Equality compares the banner by reference, while hashCode
 * uses the banner's own hashCode.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class ShowBannerAction4 extends BannerEvent {
    public final BannerFromUi banner;

    public ShowBannerAction4(BannerFromUi bannerFromUi) {
        // A null banner throws NullPointerException at construction.
        bannerFromUi.getClass();
        this.banner = bannerFromUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowBannerAction4) {
                // Two events are equal only when they hold the same banner instance, not merely
                // equal banners.
                if (this.banner != ((ShowBannerAction4) obj).banner) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.banner.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ShowBanner(banner=", this.banner, ")");
    }
}
