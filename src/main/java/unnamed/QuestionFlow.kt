/*
 * Wraps a string flow: each collect call runs the upstream through a new JsonEventStreamCollector
 * that gets the downstream collector plus this flow's shared references, flag, datasource and
 * list.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuestionFlow(
    val upstream: Flow<String>,
    val responseRef: Ref.ObjectRef<String?>,
    val enabled: Boolean,
    val chatDatasource: ChatRemoteDatasource,
    val resultRef: Ref.ObjectRef<Int?>,
    val doneRef: Ref.BooleanRef,
    val items: MutableList<ChatSource>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The same Ref objects and list go to every collection, so changes made through them carry
        // over between collections.
        upstream.collect(JsonEventStreamCollector(collector, responseRef, enabled, chatDatasource, resultRef, doneRef, items))
    }

}
