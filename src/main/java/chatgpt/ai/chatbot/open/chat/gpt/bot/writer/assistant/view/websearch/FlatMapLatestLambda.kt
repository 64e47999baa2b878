package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import I8.DefaultChatData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import w6.ChatState

// Lambda for flatMapLatest
class FlatMapLatestLambda(private val viewModel: WebSearchChatViewModel) : suspend (FlowCollector<ChatState?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatState?>, value: Any?) {
        // Throws ClassCastException if the upstream value is neither null nor a Long.
        val key = value as Long?
        // Falls back to a default flow when there is no id or no flow for it
        val flow = key?.let { viewModel.chatSessionInteractor.observeChat(it) } ?: DefaultChatData(null, 9)

        // Suspends until the flow ends; flatMapLatest cancels it when a newer id arrives.
        collector.emitAll(flow)
    }
}
