/*
 * Analytics event for a response-tone tap, sent as tap_responsetone with the chosen tone as its
 * tone parameter; equality and hashing follow the tone alone.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone;

import java.util.Locale;
import java.util.Map;

public final class ResponseToneTapEvent extends BaseAnalyticsEvent {

    public final ResponseTone tone;

    public ResponseToneTapEvent(ResponseTone tone) {
        super("tap_responsetone", false);
        this.tone = tone;
        Map map = this.params;
        // Locale.ROOT keeps the lowercased enum name independent of the device locale, for example
        // no dotless i under Turkish rules.
        String lowerCase = tone.name().toLowerCase(Locale.ROOT);
        map.put("tone", lowerCase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseToneTapEvent)) {
            return false;
        }
        return this.tone == ((ResponseToneTapEvent) obj).tone;
    }

    @Override
    public final int hashCode() {
        return this.tone.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseToneTapEvent(tone=" + this.tone + ")";
    }
}
