package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

/**
 * Stateless title row: any two instances are equal, and hash and text both come from the fixed
 * select_style_title id.
 */
public final class TitleItem2 extends StyleListItem {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.select_style_title);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatWithInt(R.string.select_style_title, "Title(title=", ")");
    }
}
