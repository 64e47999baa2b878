/*
 * Adapts an upstream SourceFlow into a ResultFlow by wrapping the downstream collector in a
 * MappedFlowCollector. The flow does no work itself: each collect call builds a new wrapper from
 * the constructor values and hands it to the upstream. The Ref fields are mutable boxes passed by
 * reference. Every collection, and whoever created this flow, therefore shares the same received,
 * duration, response, error, result and finished state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlin.jvm.internal.Ref

/**
 * Every field is forwarded unchanged to MappedFlowCollector in constructor order, so adding a
 * field means updating both argument lists to match.
 */
class MappedFlow(
    val upstream: SourceFlow,
    val enabled: Boolean,
    val receivedRef: Ref.BooleanRef,
    val repository: ChatRepository,
    val durationRef: Ref.LongRef,
    val responseRef: Ref.ObjectRef<Any?>,
    val prompt: String,
    val errorRef: Ref.ObjectRef<Any?>,
    val resultRef: Ref.ObjectRef<Any?>,
    val featureName: FeatureName,
    val messages: ArrayList<Any?>,
    val finishedRef: Ref.BooleanRef,
    val startTime: Long,
    val isRetry: Boolean,
    val record: ChatRecord,
    val event: ChatStreamEvent,
    val keys: Set<String>
) : ResultFlow {

    // Wraps the downstream collector so every upstream value passes through MappedFlowCollector
    override suspend fun collect(collector: ResultCollector) {
        // Suspends until the upstream finishes; exceptions from the upstream or the wrapper are
        // not caught and reach the caller.
        upstream.collect(
            MappedFlowCollector(
                collector,
                enabled,
                receivedRef,
                repository,
                durationRef,
                responseRef,
                prompt,
                errorRef,
                resultRef,
                featureName,
                messages,
                finishedRef,
                startTime,
                isRetry,
                record,
                event,
                keys
            )
        )
    }
}
