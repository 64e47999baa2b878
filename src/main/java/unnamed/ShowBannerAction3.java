/*
 * Banner action that carries a non-null banner model, compares by banner identity and prints as
 * ShowBanner(banner=...).
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class ShowBannerAction3 extends BannerAction {
    public final BannerFromUi banner;

    public ShowBannerAction3(BannerFromUi bannerFromUi) {
        super();
        bannerFromUi.getClass();
        this.banner = bannerFromUi;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality uses reference identity of the banner while hashCode uses banner.hashCode(), so
        // equal actions always share a hash.
        return (object instanceof ShowBannerAction3) && this.banner == ((ShowBannerAction3) object).banner;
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
