package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import kotlinx.coroutines.flow.emitAll

// Transform of the chat id flatMapLatest: switches to the updates of the given chat.
internal suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.emitChatMessages(
    viewModel: CoreChatViewModel,
    chatId: Long,
) {
    val updatesFlow = (viewModel.chatRepository as AssistantRepository).observeChat(chatId)
    // emitAll suspends until this chat's updates end; flatMapLatest cancels it when a new chat id
    // arrives.
    emitAll(updatesFlow)
}
