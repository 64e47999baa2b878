/*
 * Handles a generate-more tap by reading the current chat type once. For the two tool types, it
 * logs a tap event with the matching source to that tool's analytics and then emits the matching
 * event on generateMoreEvents.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.GenerateMoreTapSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.ChatMessageAnalyticsEvent
import unnamed.GenerateMoreEvent

internal class HistoryChatViewModelOnGenerateMoreClick1(
    private val viewModel: HistoryChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val showGenerateMoreButton = viewModel.generateMoreEvents
        // Ordinals of the logo and tattoo chat types
        when (viewModel.chatTypeFlow.first().ordinal) {
            11 -> {
                viewModel.logoToolAnalytics.analytics.logEvent(
                    ChatMessageAnalyticsEvent(GenerateMoreTapSource.LOGO_TOOL)
                )

                // The event is logged before emit, so it is recorded even if emit suspends while
                // waiting for collectors.
                showGenerateMoreButton.emit(GenerateMoreEvent.LOGO)
            }
            12 -> {
                viewModel.tattooToolAnalytics.analytics.logEvent(
                    ChatMessageAnalyticsEvent(GenerateMoreTapSource.TATTOO_TOOL)
                )

                showGenerateMoreButton.emit(GenerateMoreEvent.TATTOO)
            }
            else -> {}
        }
    }
}
