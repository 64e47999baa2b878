/*
 * Builds the music_generation_finished event with four params: the result's value, the way, the
 * style string and the duration.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.music;

import java.util.Map;

import unnamed.BaseAnalyticsEvent;

public final class MusicGenerationFinishedAnalyticsEvent extends BaseAnalyticsEvent {
    public MusicGenerationFinishedAnalyticsEvent(MusicGenerationFinishedEvent$Result result, boolean isBackground, String str, int i) {
        super("music_generation_finished", false);
        this.params.put("result", result.value);
        Map params1 = this.params;
        // true gives background and false gives general.
        params1.put("way", isBackground ? "background" : "general");
        this.params.put("style", str);
        this.params.put("duration", Integer.valueOf(i));
    }
}
