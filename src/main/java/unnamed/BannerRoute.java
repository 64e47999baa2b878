/*
 * Singleton route that names the banner screen by its fragment layout id. Any two BannerRoute
 * objects are equal and share a fixed hash, and toString gives "Banner".
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class BannerRoute implements AsyncPreloadMapper {
    public static final BannerRoute INSTANCE = new BannerRoute();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof BannerRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1750169372;
    }

    @Override
    public final String toString() {
        return "Banner";
    }
}
