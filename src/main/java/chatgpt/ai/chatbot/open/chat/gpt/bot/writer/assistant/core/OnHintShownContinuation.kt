/*
 * Records that a hint was shown: it maps the hint to an analytics id, marks it shown with the hint
 * provider, then sends a hint_shown event that carries that id. For example, ordinal 2 gives
 * share_picture.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId

import analytics.AnalyticsTracker

import analyticsclient.AnalyticsClient

import analyticsevents.NamedEvent

internal class OnHintShownContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend(hint: HintId) {
        // Analytics id of the hint, by its position in HintId
        val hintString: String = when (hint.ordinal) {
            0 -> "switcher"
            1 -> "new_chat"
            2 -> "share_picture"
            else -> throw NoWhenBranchMatchedException()
        }
        // This runs only after the mapping, so an unknown ordinal throws before the hint is marked
        // or tracked.
        viewModel.hintProvider.markShown(hint)
        val tracker = (viewModel.analyticsTracker as Lazy<*>).value as AnalyticsTracker
        val event = NamedEvent("hint_shown", true)
        event.params["hint_id"] = hintString
        (tracker.client as AnalyticsClient).track(event)
    }
}
