/*
 * Sends voice analytics events through the consent-aware client. "voice_sent" carries the sending
 * method and a voice name chosen from the tone, and "voice_limit_action" carries the chosen action
 * and the tone's own value.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.GeniusVoiceChatTracker.SendingMethod;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice.VoiceLimitEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;

public final class VoiceSentTracker {
    public final AnalyticsClient analytics;

    public VoiceSentTracker(AnalyticsClient analytics) {
        this.analytics = analytics;
        // Null-checks the client at construction, so a missing client fails early.
        analytics.getClass();
    }

    public final void trackVoiceSent(SendingMethod sendingMethod, VoiceTone voiceTone) {
        // Null-checks the tone before any event is built.
        voiceTone.getClass();
        BaseAnalyticsEvent event = new ScreenShowEvent("voice_sent", false);
        event.params.put("method", sendingMethod.getValue());
        String voiceName;
        // Tone ordinals 0 and 1 map to fixed voice names. Any other ordinal goes to the
        // unreachable-branch helper and returns, so nothing is sent.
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
        event.params.put("voice", voiceName);
        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }

    /** Sends "voice_limit_action" with what was chosen in the daily limit dialog and the voice. */
    public final void trackLimitAction(VoiceLimitEvent.Action action, VoiceTone voiceTone) {
        BaseAnalyticsEvent event = new ActionEvent2("voice_limit_action", false);
        event.params.put("action", action.getValue());
        // This event uses the tone's getValue rather than the fixed names that trackVoiceSent
        // uses.
        event.params.put("voice", voiceTone.getValue());
        this.analytics.trackIfConsented(event);
    }
}
