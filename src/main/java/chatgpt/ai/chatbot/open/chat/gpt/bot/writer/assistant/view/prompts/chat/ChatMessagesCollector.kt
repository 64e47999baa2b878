/*
 * Pipes the chat interactor's flow for one conversation id into a collector, suspending until that
 * flow completes or collection is cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import unnamed.ChatMessagesState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChatMessagesCollector(
    private val viewModel: PromptChatViewModel,
    private val conversationId: Long
) {
    suspend fun collectInto(collector: FlowCollector<ChatMessagesState>) {
        collector.emitAll(viewModel.chatInteractor.getChatFlow(conversationId))
    }
}
