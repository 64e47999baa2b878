package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import kotlin.jvm.internal.Ref

class QuestionFlow(
    val upstream: Flow2,
    val responseRef: Ref.ObjectRef<Any?>,
    val enabled: Boolean,
    val chatDatasource: ChatRemoteDatasource,
    val resultRef: Ref.ObjectRef<Any?>,
    val doneRef: Ref.BooleanRef,
    val items: List<Any?>,
) : Flow2 {

    /**
     * Each collection gets a new collector, but the Ref objects are shared, so values written
     * through them outlive one collection.
     */
    override suspend fun collect(collector: FlowCollector) {
        upstream.collect(JsonEventStreamCollector(collector, responseRef, enabled, chatDatasource, resultRef, doneRef, items))
    }

}
