/*
 * An event asking for a banner to be shown, holding one non-null banner. Equality compares the
 * banner reference with ==, the hash uses the banner's own hashCode, and toString renders
 * ShowBanner(banner=...).
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class ShowBannerAction2 extends BannerEvent {
    public final BannerFromUi banner;

    public ShowBannerAction2(BannerFromUi banner) {
        super();
        banner.getClass();
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBannerAction2)) {
            return false;
        }
        ShowBannerAction2 that = (ShowBannerAction2) other;
        return this.banner == that.banner;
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
