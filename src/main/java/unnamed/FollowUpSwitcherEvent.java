/*
 * Analytics event "settings_follow_up_tap" that records a switcher state and the source of the
 * tap. The constructor passes the name and false to the base class, then copies each argument's
 * value string into the inherited params map. equals and hashCode use the same two fields, and
 * toString labels the event FollowUpQuestionsSettingsSwitcherEvent, not the class name.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.FollowUpTapSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.SwitcherState;

public final class FollowUpSwitcherEvent extends BaseAnalyticsEvent {
    public final SwitcherState state;
    public final FollowUpTapSource source;

    public FollowUpSwitcherEvent(SwitcherState state, FollowUpTapSource follow_upQuestionsSettingsSource) {
        super("settings_follow_up_tap", false);
        this.state = state;
        this.source = follow_upQuestionsSettingsSource;
        // params is filled once here; the fields are final, so the map stays consistent with them.
        params.put("state", state.value);
        params.put("source", follow_upQuestionsSettingsSource.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpSwitcherEvent)) {
            return false;
        }
        FollowUpSwitcherEvent follow_upQuestionsSettingsSwitcherEvent = (FollowUpSwitcherEvent) other;
        // Both fields are compared by reference.
        if (this.state != follow_upQuestionsSettingsSwitcherEvent.state || this.source != follow_upQuestionsSettingsSwitcherEvent.source) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes state hash times 31 plus source hash, so swapping the two values changes the
        // result.
        return this.source.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FollowUpQuestionsSettingsSwitcherEvent(state=");
        sb.append(this.state);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }
}
