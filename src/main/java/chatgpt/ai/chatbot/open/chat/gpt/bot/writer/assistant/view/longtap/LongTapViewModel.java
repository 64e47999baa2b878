package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.util.Map;

import kotlinx.coroutines.flow.d;

import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsEventLogger;
import unnamed.AnalyticsEventLogger2;
import unnamed.ApiClient;
import unnamed.ChatDataSource;
import unnamed.DefaultLongTapRepository;
import unnamed.DynamicValueHolder;
import unnamed.ImageAnalyticsEvent;
import unnamed.LazyResult;
import unnamed.Logger3;
import unnamed.LongTapRepository;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharingStartPolicy;
import unnamed.Unreachable;

/**
 * Options for one message. state is the repository's own flow reference, so repository updates
 * show here directly.
 */
public final class LongTapViewModel extends ViewModel {

    public final long messageId;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final ChatDataSource chatDataSource;
    public final AnalyticsEventLogger2 analyticsLogger;
    public final LongTapRepository longTapRepository;
    public final Logger3 logger;
    public final ReadOnlyStateFlow state;
    public final ReadOnlyStateFlow messageText;

    public LongTapViewModel(long messageId, LongTapFrom longTapFrom, boolean isBotMessage, ChatDataSource chatDataSource, AnalyticsEventLogger2 analyticsLogger, LongTapRepository longTapRepository, Logger3 logger) {
        this.messageId = messageId;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.chatDataSource = chatDataSource;
        this.analyticsLogger = analyticsLogger;
        this.longTapRepository = longTapRepository;
        this.logger = logger;
        this.state = ((DefaultLongTapRepository) longTapRepository).state;
        LongTapBottomOptionViewModel$messageText$1 textBlock = new LongTapBottomOptionViewModel$messageText$1(this, null);
        // Until the block produces text, observers see an empty string. The flow lives in the view
        // model scope.
        this.messageText = d.p(new LazyResult(textBlock), ViewModelKt.getViewModelScope(this), SharingStartPolicy.DEFAULT, "");
    }

    /**
     * The event is picked by LongTapFrom ordinal, so reordering its constants changes which event
     * is sent. Only the long-tap event carries message_type.
     */
    public final void trackOption(DynamicValueHolder option) {
        int from = this.longTapFrom.ordinal();
        AnalyticsEventLogger2 analyticsLogger = this.analyticsLogger;
        // The event depends on whether the options came from a long tap or the three-dots menu.
        switch (from) {
            case 0: {
                // The casts require AnalyticsEventLogger and AmplitudeAnalytics, or a
                // ClassCastException is thrown.
                ApiClient tracker = ((AnalyticsEventLogger) analyticsLogger).tracker;
                AnalyticsEvent event = new ImageAnalyticsEvent("long_tap_on_the_message", false);
                String action = option.getText();
                Map params = event.params;
                params.put("action", action);
                // "bot" or "user" depends only on the flag given to the constructor, not on the
                // option.
                params.put("message_type", isBotMessage ? "bot" : "user");
                ((AmplitudeAnalytics) tracker).trackIfConsented(event);
                return;
            }
            case 1: {
                AnalyticsEventLogger eventLogger = (AnalyticsEventLogger) analyticsLogger;
                ApiClient tracker = eventLogger.tracker;
                AnalyticsEvent event = new ImageAnalyticsEvent("tap_three_dots_options", false);
                event.params.put("action", option.getText());
                ((AmplitudeAnalytics) tracker).trackIfConsented(event);
                return;
            }
            default:
                // A new LongTapFrom constant ends up here until a case for it is added.
                Unreachable.fail();
                return;
        }
    }
}
