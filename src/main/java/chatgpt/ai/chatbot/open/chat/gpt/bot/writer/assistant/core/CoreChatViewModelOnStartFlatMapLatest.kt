package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * flatMapLatest body of [CoreChatViewModel.onStart]: pairs every loading state of the chat
 * with [chatId] and emits it into [collector].
 */
private suspend fun CoreChatViewModel.onStartFlatMapLatest(
    collector: FlowCollector<Pair<Long, ChatLoadingState>>,
    chatId: Long,
) {
    // Each loading state is tagged with chatId, and null states are dropped. Under flatMapLatest,
    // a new chat id cancels this collection.
    collector.emitAll(
        (repository() as AssistantRepository).observeMessages(chatId)
            .filterNotNull()
            .map { state -> chatId to state }
    )
}
