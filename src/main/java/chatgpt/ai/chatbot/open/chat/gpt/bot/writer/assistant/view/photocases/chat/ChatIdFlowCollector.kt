/*
 * Pipes the message-list flow observed by chatInteractor for one chat id into the given collector
 * until it completes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.ChatMessage

private suspend fun PhotoCasesChatViewModel.collectChatIdFlow(collector: FlowCollector<List<ChatMessage>>, chatId: Long) {
    collector.emitAll(chatInteractor.observeChatFlow(chatId))
}
