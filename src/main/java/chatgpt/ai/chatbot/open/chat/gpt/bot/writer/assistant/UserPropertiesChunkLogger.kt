/*
 * Sends one analytics event per chat stream event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import unnamed.AnalyticsEvent
import unnamed.ChatStreamChunk
import unnamed.ChatStreamEvent

class UserPropertiesChunkLogger(
    private val viewModel: MainActivityViewModel,
) {

    suspend operator fun invoke(streamEvent: ChatStreamEvent) {
        // Only a ChatStreamChunk yields text; any other event type is tracked with a null text.
        viewModel.analyticsSink()
            .track(AnalyticsEvent((streamEvent as? ChatStreamChunk)?.text()))
    }

}
