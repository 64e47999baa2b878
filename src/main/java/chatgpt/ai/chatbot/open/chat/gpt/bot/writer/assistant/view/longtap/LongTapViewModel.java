/*
 * Holds state for the options shown after a long tap or from the three-dots menu on one message,
 * and reports which option was chosen. The visible state comes straight from the repository. The
 * message text is collected into a state flow that starts as an empty string. trackOption picks
 * the analytics event by where the options were opened from.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.util.Map;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOption;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;
import unnamed.FlagOption;
import unnamed.LongTapRepository;
import unnamed.Unreachable;

public final class LongTapViewModel extends ViewModel {

    public final long messageId;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final ChatMessagesLocalDatasource chatDataSource;
    public final AnalyticsClient analyticsLogger;
    public final LongTapRepository longTapRepository;
    public final StateFlow<Boolean> state;
    public final StateFlow<String> messageText;

    public LongTapViewModel(long messageId, LongTapFrom longTapFrom, boolean isBotMessage, ChatMessagesLocalDatasource chatDataSource, AnalyticsClient analyticsLogger, LongTapRepository longTapRepository) {
        this.messageId = messageId;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.chatDataSource = chatDataSource;
        this.analyticsLogger = analyticsLogger;
        this.longTapRepository = longTapRepository;
        this.state = longTapRepository.getState();
        MessageTextCollector textBlock = new MessageTextCollector(this);
        // Eager sharing starts collecting in the view model scope during construction, so the text
        // can arrive before any screen observes it; until the first value arrives it reads as an
        // empty string.
        this.messageText = FlowKt.stateIn(textBlock.asFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");
    }

    public final void trackOption(LongTapOption option) {
        int from = this.longTapFrom.ordinal();
        AnalyticsClient analyticsLogger = this.analyticsLogger;
        // The event depends on whether the options came from a long tap or the three-dots menu.
        switch (from) {
            case 0: {
                AnalyticsClient tracker = analyticsLogger;
                // For a bot message with ordinal 0, the event carries action set to the option's
                // text and message_type bot; a user message gets user instead.
                BaseAnalyticsEvent event = new FlagOption("long_tap_on_the_message", false);
                String action = option.getText();
                Map params = event.params;
                params.put("action", action);
                params.put("message_type", isBotMessage ? "bot" : "user");
                tracker.trackIfConsented(event);
                return;
            }
            case 1: {
                AnalyticsClient tracker = analyticsLogger;
                BaseAnalyticsEvent event = new FlagOption("tap_three_dots_options", false);
                // The three-dots event carries only the action, with no message type.
                event.params.put("action", option.getText());
                tracker.trackIfConsented(event);
                return;
            }
            default:
                // Any other ordinal of LongTapFrom ends here and no event is sent.
                Unreachable.fail();
                return;
        }
    }
}
