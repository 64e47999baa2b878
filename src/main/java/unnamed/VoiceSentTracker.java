package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.GeniusVoiceChatTracker$SendingMethod;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;

public final class VoiceSentTracker implements VoiceChatEventTracker {
    public final AnalyticsClient analytics;

    public VoiceSentTracker(AnalyticsClient analytics) {
        this.analytics = analytics;
        analytics.getClass();
    }

    /**
     * Sends "voice_sent" with the method and voice name. A null voiceTone throws. The voice name
     * comes from the enum ordinal, so reordering VoiceTone changes the names: 0 is Ava and 1 is
     * Andrew. Any other ordinal returns without tracking.
     */
    public final void trackVoiceSent(GeniusVoiceChatTracker$SendingMethod sendingMethod, VoiceTone voiceTone) {
        voiceTone.getClass();
        AnalyticsEvent2 event = new ScreenShowEvent("voice_sent", false);
        event.properties.put("method", sendingMethod.value);
        String voiceName;
        switch (voiceTone.ordinal()) {
            case 0:
                voiceName = "Ava";
                break;
            case 1:
                voiceName = "Andrew";
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return;
        }
        event.properties.put("voice", voiceName);
        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }
}
