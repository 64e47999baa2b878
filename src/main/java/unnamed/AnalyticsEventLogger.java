/*
 * Turns chat-screen actions and request outcomes into analytics events and hands them to the
 * injected client. Most methods build one event, fill its params map with string or numeric values
 * taken from enum-like arguments, and pass it to trackIfConsented on the client cast to
 * AmplitudeAnalytics. The client must therefore be that type, or the call throws
 * ClassCastException. No state is kept between calls besides the client.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.IncognitoDeletePopupAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.IncognitoExitTrigger;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ReportActionEvent$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ApiError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

import java.util.Map;

public final class AnalyticsEventLogger implements ChatRequestAnalytics {
    public final AnalyticsClient client;

    public AnalyticsEventLogger(AnalyticsClient analyticsClient) {
        // A missing client throws NullPointerException here rather than at the first logging call.
        analyticsClient.getClass();
        this.client = analyticsClient;
    }

    /**
     * Records the choice made in the incognito delete popup and what triggered it; both arguments
     * are dereferenced, so a null throws NullPointerException.
     */
    public final void logIncognitoDeletePopup(IncognitoDeletePopupAction incognitoDeletePopupAction, IncognitoExitTrigger incognitoExitTrigger) {
        BaseAnalyticsEvent event = new ChatEvent("incognito_delete_popup", true);
        String value = incognitoDeletePopupAction.value;
        Map params = event.params;
        params.put("action", value);
        params.put("trigger", incognitoExitTrigger.value);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logIncognitoModeDisabled(IncognitoExitTrigger incognitoExitTrigger) {
        BaseAnalyticsEvent event = new ChatEvent("incognito_mode_disabled", true);
        String value = incognitoExitTrigger.value;
        event.params.put("reason", value);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logInputActivated(MessageDeliveredEvent$Source messageDeliveredEvent$Source) {
        BaseAnalyticsEvent event = new ChatEvent("input_activated", true);
        String value = messageDeliveredEvent$Source.value;
        event.params.put("source", value);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logMessageDelivered(MessageDeliveredEvent$Source messageDeliveredEvent$Source, ChatMessage2 chatMessage2, boolean z) {
        // When z is set, HistoryChat becomes the first source argument and the real source moves
        // to the third; otherwise the source goes first and the third is null. Example: z true
        // with source S gives (HistoryChat, message, S, message id, null).
        TextSentEvent textSentEvent = new TextSentEvent(z ? MessageDeliveredEvent$Source.HistoryChat : messageDeliveredEvent$Source, chatMessage2, !z ? null : messageDeliveredEvent$Source, chatMessage2.id, null);
        ((AmplitudeAnalytics) this.client).trackIfConsented(textSentEvent);
    }

    @Override // unnamed.ChatRequestAnalytics
    public final void logMessageDeliveredForType(ChatBotType chatBotType, ChatMessage2 chatMessage2, boolean z, String str) {
        chatBotType.getClass();
        // The bot type is first mapped to a source, then handled exactly as in
        // logMessageDelivered, with str as the final argument.
        MessageDeliveredEvent$Source source = SourceMapper.toSource(chatBotType);
        TextSentEvent textSentEvent = new TextSentEvent(z ? MessageDeliveredEvent$Source.HistoryChat : source, chatMessage2, !z ? null : source, chatMessage2.id, str);
        ((AmplitudeAnalytics) this.client).trackIfConsented(textSentEvent);
    }

    public final void logMessageSendTap(MessageDeliveredEvent$Source messageDeliveredEvent$Source, ImageGenerationParams imageGenerationParams) {
        // Both arguments must be non-null; the typing param is whatever the image generation
        // params' getValue() returns.
        messageDeliveredEvent$Source.getClass();
        imageGenerationParams.getClass();
        BaseAnalyticsEvent event = new TextSentEvent("message_send_tap", true);
        String value = messageDeliveredEvent$Source.value;
        Map params = event.params;
        params.put("source", value);
        params.put("typing", imageGenerationParams.getValue());
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logRefreshConfirmed(RefreshConfirmedEvent$Source refreshConfirmedEvent$Source) {
        RefreshConfirmedEvent refreshConfirmedEvent = new RefreshConfirmedEvent(refreshConfirmedEvent$Source, false);
        ((AmplitudeAnalytics) this.client).trackIfConsented(refreshConfirmedEvent);
    }

    /**
     * Differs from logRefreshConfirmed only in passing true as the event's second constructor
     * argument.
     */
    public final void logRefreshConfirmedFlagged(RefreshConfirmedEvent$Source refreshConfirmedEvent$Source) {
        RefreshConfirmedEvent refreshConfirmedEvent = new RefreshConfirmedEvent(refreshConfirmedEvent$Source, true);
        ((AmplitudeAnalytics) this.client).trackIfConsented(refreshConfirmedEvent);
    }

    public final void logReportAction(ReportActionEvent$Action reportActionEvent$Action, String str, String str2) {
        // The assistant ID is required, while the file ID in str2 is optional.
        str.getClass();
        BaseAnalyticsEvent event = new RefreshConfirmedEvent("report_action", true);
        String value = reportActionEvent$Action.value;
        Map params = event.params;
        params.put("action", value);
        params.put("assistantID", str);
        // When no file is given, file_id is left out of the params entirely rather than stored as
        // null.
        if (str2 != null) {
            params.put("file_id", str2);
        }
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    /**
     * Runs in two passes: the first maps the error to a reason string, and the second adds extra
     * params. HTTP, network, purchase and generic errors are told apart by type, and the singleton
     * errors by equals against their INSTANCE. A state that matches no known case calls
     * BranchErrors.noMatch and returns without tracking anything.
     */
    public final void logRequestFailed(ChatErrorState chatErrorState) {
        BaseAnalyticsEvent requestFailedEvent = new RefreshConfirmedEvent("request_failed", true);
        boolean isHttpError = chatErrorState instanceof GenericApiError;
        ImageLimitError imageLimit = ImageLimitError.INSTANCE;
        ImageTaskFailedError imageTaskFailed = ImageTaskFailedError.INSTANCE;
        NoActiveBrowserError noActiveBrowser = NoActiveBrowserError.INSTANCE;
        TokenLimitError tokensLimit = TokenLimitError.INSTANCE;
        TimeoutError timeout = TimeoutError.INSTANCE;
        Map params = requestFailedEvent.params;
        String str;
        if (isHttpError) {
            // The reason wraps the HTTP status code in the given prefix and suffix, and the second
            // pass also logs the same code as its own code param.
            str = TextBuilders.wrapInt(((GenericApiError) chatErrorState).statusCode, "httpStatusCode(", ")");
        } else if (chatErrorState instanceof InternetUnavailableError) {
            // The no-connection case is the only one that sets a class param, and it sets it to
            // null.
            params.put("class", null);
            str = "noInternetConnection";
        } else if (chatErrorState instanceof ResponseCodeError) {
            str = "purchase";
        } else if (chatErrorState instanceof GenericError) {
            str = TextBuilders.concatThree("other (", ((GenericError) chatErrorState).alias, ")");
        } else if (chatErrorState.equals(timeout)) {
            str = "timeout";
        } else if (chatErrorState.equals(tokensLimit)) {
            str = "tokensLimit";
        } else if (chatErrorState.equals(noActiveBrowser)) {
            str = "no_active_browser";
        } else if (chatErrorState.equals(DeepSearchError.INSTANCE)) {
            str = "deepsearch_failed";
        } else if (chatErrorState.equals(imageTaskFailed)) {
            str = "image_background_task_failed";
        } else {
            if (!chatErrorState.equals(imageLimit)) {
                BranchErrors.noMatch();
                return;
            }
            str = "image_background_task_limit";
        }
        params.put("reason", str);
        // Only HTTP, timeout and token-limit errors get a numeric code; timeout and token-limit
        // always use the fixed values 5241 and 4001.
        if (isHttpError) {
            params.put("code", ((GenericApiError) chatErrorState).statusCode);
        } else if (chatErrorState.equals(timeout)) {
            ApiErrorCompanion companion = ApiError.Companion;
            params.put("code", 5241);
        } else if (chatErrorState.equals(tokensLimit)) {
            ApiErrorCompanion companion = ApiError.Companion;
            params.put("code", 4001);
        } else if (chatErrorState instanceof ResponseCodeError) {
            ResponseCodeError responseCodeError = (ResponseCodeError) chatErrorState;
            // Purchase failures carry the response code and debug message instead of a code.
            params.put("responseCode", responseCodeError.responseCode);
            params.put("debugMessage", responseCodeError.debugMessage);
        } else if (!(chatErrorState instanceof DeepSearchError) && !(chatErrorState instanceof InternetUnavailableError) && !(chatErrorState instanceof GenericError) && !chatErrorState.equals(noActiveBrowser)
                && !chatErrorState.equals(imageTaskFailed) && !chatErrorState.equals(imageLimit)) {
            // Remaining known errors carry no extra parameters
            BranchErrors.noMatch();
            return;
        }
        ((AmplitudeAnalytics) this.client).trackIfConsented(requestFailedEvent);
    }

    @Override // unnamed.ChatRequestAnalytics
    public final void logTapSuggestions(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        BaseAnalyticsEvent event = new TapSuggestionsEvent("tap_suggestions", true);
        // Both required ids are prefixed; for example, str "travel" and str2 "faq" give source
        // "suggest_travel" and collection "collection_faq". str3 is passed through unchecked as
        // the model.
        String source = "suggest_".concat(str);
        Map params = event.params;
        params.put("source", source);
        params.put("collection", "collection_".concat(str2));
        params.put("model", str3);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }
}
