/*
 * Forwards all chat-with-messages updates observed for one chat id into the given collector,
 * suspending until that source flow completes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.ChatWithMessages

private suspend fun PhotoCasesChatViewModel.collectLatestChatId(collector: FlowCollector<ChatWithMessages>, chatId: Long) {
    val chatStateFlow = chatIdRepository.observeChat(chatId)
    collector.emitAll(chatStateFlow)
}
