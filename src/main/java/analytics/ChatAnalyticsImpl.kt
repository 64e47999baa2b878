/*
 * Turns each chat analytics call into a named BaseAnalyticsEvent with a map of params and hands it
 * to the client's trackIfConsented. Every method goes through log; the two delivered-message
 * methods add the shared MessageDeliveredProps params after their own source or bot fields. A few
 * methods only forward to others (logMessageDelivered, trackRefreshConfirmed), so the interface
 * call and the direct call send the same event name and params.
 */
package analytics

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.IncognitoDeletePopupAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent
import unnamed.BotError
import unnamed.ChatAnalytics
import unnamed.MessageDeliveredProps
import unnamed.ModeSwitcherAnalytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/** The chat screens' analytics events, sent through the analytics client when the user consented. */
class ChatAnalyticsImpl(val tracker: AnalyticsClient) : ChatAnalytics, ModeSwitcherAnalytics {

    /**
     * Pairs are copied into the event's params map in order, so if a key appeared twice the later
     * value would win.
     */
    private fun log(name: String, vararg params: Pair<String, Any?>) {
        tracker.trackIfConsented(BaseAnalyticsEvent(name, true).apply { params.forEach { (key, value) -> this.params[key] = value } })
    }

    /**
     * Bots are reduced to their ids, and enums become strings; the safe calls keep a missing tone
     * or response length as null rather than the text "null".
     */
    private fun MessageDeliveredProps.params(isSwitchChat: Boolean) = arrayOf(
        "bots" to bots.map { it.id }, "origin" to origin.toString(), "style" to style, "count" to count,
        "follow_up_enabled" to isFollowUpEnabled, "tone" to tone?.toString(), "response_length" to responseLength?.toString(),
        "style_name" to styleName, "has_turn" to hasTurn, "custom_assistant_id" to customAssistantId, "switch_chat" to isSwitchChat,
    )

    /**
     * The whole error is sent as its toString under one key.
     */
    override fun trackBotError(error: BotError) = log("bot_error", "error" to error.toString())

    /**
     * The source comes first, then the props; none of their keys overlap, so nothing is
     * overwritten.
     */
    override fun trackMessageDelivered(source: MessageDeliveredEvent.Source, props: MessageDeliveredProps, isSwitchChat: Boolean) =
        log("message_delivered", "source" to source.value, *props.params(isSwitchChat))

    /**
     * defaultAction may be null and is then sent as a null value.
     */
    override fun trackBotMessageDelivered(botType: ChatBotType, props: MessageDeliveredProps, isSwitchChat: Boolean, defaultAction: String?) =
        log("bot_message_delivered", "bot" to botType.toString(), "default_action" to defaultAction, *props.params(isSwitchChat))

    override fun logRefreshConfirmed(source: RefreshConfirmedEvent.Source) = log("refresh_confirmed", "source" to source.value)

    /**
     * Same source param as the confirmed event; only the event name tells the outcome apart.
     */
    override fun logRefreshCancelled(source: RefreshConfirmedEvent.Source) = log("refresh_cancelled", "source" to source.value)

    override fun logIncognitoDeletePopup(action: IncognitoDeletePopupAction, trigger: String) =
        log("incognito_delete_popup", "action" to action.value, "trigger" to trigger)

    /**
     * An event with no params.
     */
    override fun trackIncognitoModeEnabled() = log("incognito_mode_enabled")

    /**
     * The trigger is sent under the key "reason", not "trigger".
     */
    override fun logIncognitoModeDisabled(trigger: String) = log("incognito_mode_disabled", "reason" to trigger)

    /** An image chat's answer came: it is reported under [source] alone, with no models behind it. */
    fun trackMessageDelivered(source: MessageDeliveredEvent.Source) = log("message_delivered", "source" to source.value)

    /**
     * Forwards, so both entry points send "message_delivered" with only the source.
     */
    override fun logMessageDelivered(source: MessageDeliveredEvent.Source) = trackMessageDelivered(source)

    /** The reset button was tapped, before the user confirms it. */
    fun trackRefreshRequested(source: RefreshConfirmedEvent.Source) = log("refresh_requested", "source" to source.value)

    /**
     * Sends the same "refresh_confirmed" event as logRefreshConfirmed.
     */
    fun trackRefreshConfirmed(source: RefreshConfirmedEvent.Source) = logRefreshConfirmed(source)

    /**
     * Mode and source are sent by their value strings.
     */
    override fun logModeChanged(mode: SuperchatMode, source: SwitcherSource) =
        log("superchat_mode_changed", "mode" to mode.value, "source" to source.value)
}
