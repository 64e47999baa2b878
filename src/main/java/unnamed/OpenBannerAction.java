/*
 * UI action that carries one banner to open, with equality and hashing based on that banner.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

public final class OpenBannerAction implements UiAction {
    public final BannerFromUi banner;

    public OpenBannerAction(BannerFromUi bannerFromUi) {
        this.banner = bannerFromUi;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OpenBannerAction)) return false;
            // Banners are compared by identity, not with equals.
            if (this.banner != ((OpenBannerAction)object).banner) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null banner makes this throw NullPointerException.
        return this.banner.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("OpenBanner(banner=", this.banner, ")");
    }
}
