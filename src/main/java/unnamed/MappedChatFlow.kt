/*
 * A flow that does nothing until collect is called. It then collects the upstream processor
 * through a SendMessageResultCollector, which receives the downstream collector and all the chat
 * state. The Ref holders are shared mutable cells, not copies, so writes the collector makes are
 * visible to whoever created this flow. A second collection sees whatever values the first one
 * left in them.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SendMessageResultCollector
import kotlin.jvm.internal.Ref

internal class MappedChatFlow(
    private val upstream: ChatStreamProcessor,
    private val repository: ChatRepository,
    private val receivedMessage: Ref.ObjectRef<MessageData?>,
    private val lastReceivedMessage: Ref.BooleanRef,
    private val chatSettings: ChatRecord,
    private val allPrompts: List<ChatMessage>,
    private val chatId: String,
    private val chatContent: ModelResult,
    private val wordCount: Ref.LongRef,
    private val requestNumber: Ref.IntRef,
    private val usageAggregator: Ref.BooleanRef,
    private val isFirstMessage: Ref.BooleanRef,
    private val messageData: FunctionData,
    private val status: PremiumStatus
) : Flow2<Result<StreamChunk>> {
    /**
     * A new collector is made for each collection, but it is wired to the same Ref objects and the
     * same settings every time.
     */
    override suspend fun collect(collector: ValueEmitter<Result<StreamChunk>>) {
        upstream.collect(
            SendMessageResultCollector(
                collector, repository, receivedMessage, lastReceivedMessage,
                chatSettings, allPrompts, chatId, chatContent,
                wordCount, requestNumber, usageAggregator, isFirstMessage, messageData, status
            )
        )
    }
}
