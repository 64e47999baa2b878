/*
 * A continuation for the saved quantity flow's mapped emit. On resumption it records the incoming
 * result, marks the label and calls collector.emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.ae

import coroutine.ContinuationMetadata
import flow.MappedFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@ContinuationMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource\$getSavedQuantityFlow\$\$inlined\$map\$1\$2", 
    f = "TextToImageStyleLocalDatasource.kt", 
    l = [223], 
    m = "emit"
)
class TextToImageStyleLocalDatasourceSavedQuantityFlowCollector(
    val collector: MappedFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the label by setting its top bit while keeping any count in the lower bits; for
        // example, 0 becomes Int.MIN_VALUE.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
