/*
 * Forwards the chat-state stream for one conversation into a given collector by building a cold
 * flow that delegates to ChatMessagesCollector and emitting all of its values.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import unnamed.ChatMessagesState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ChatFlatMapCollector(
    private val viewModel: PromptChatViewModel
) {
    suspend fun collectLatest(collector: FlowCollector<ChatMessagesState>, conversationId: Long) {
        collector.emitAll(
            flow {
                ChatMessagesCollector(viewModel, conversationId).collectInto(this)
            }
        )
    }
}
