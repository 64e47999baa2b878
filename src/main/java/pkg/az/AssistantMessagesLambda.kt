package pkg.az

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import collectors.CreditsFlowCollector
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.ensureActive
import streams.MessageCollector

// Cleans up the chat, then forwards the repository's mapped messages to the collector.
internal class AssistantMessagesLambda(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<MessageCollector, Continuation<Unit>, Any?> {
    var collector: MessageCollector? = null
    var label: Int = 0
    /**
     * Each run gets a fresh instance, so the collector and label never carry over between
     * subscriptions.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AssistantMessagesLambda(viewModel, completion as Continuation<Any?>)
        lambda.collector = value as MessageCollector
        return lambda
    }
    override fun invoke(p1: MessageCollector, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AssistantMessagesLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector: MessageCollector
        when (label) {
            0 -> {
                collector = this.collector as MessageCollector
                // Cleanup must finish before subscribing. Label 1 makes a resume skip straight to
                // the repository lookup.
                label = 1
                if (AssistantChatViewModel.cleanupAssistantChat(viewModel, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A resume with a failure (of the cleanup, or of the collection) rethrows it, so
            // the flow fails with it instead of going on or completing.
            1 -> {
                collector = this.collector as MessageCollector
                result.throwOnFailure()
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val repository = viewModel.repository as AssistantRepository
        val messagesFlow = repository.getMessages(viewModel.chatId)
        // Cleared before collecting, so this frame stops holding the collector while it may stay
        // suspended.
        this.collector = null
        // Label 2 means collection has ended, so a later resume returns or rethrows its failure.
        label = 2
        // Throws if the collecting coroutine was already cancelled, before any message is
        // forwarded.
        collector.ensureActive()
        val collectorImpl = CreditsFlowCollector(collector, 3)
        if (messagesFlow.collect(collectorImpl, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
