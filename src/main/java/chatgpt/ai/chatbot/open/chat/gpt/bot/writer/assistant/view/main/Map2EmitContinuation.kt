/*
 * Resumes a suspended PreferenceFlowCollector emit: invokeSuspend stores the outcome in result,
 * sets the sign bit of label and calls collector.emit again with a null value and itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.PreferenceFlowCollector
import unnamed.ResumableCallback

class Map2EmitContinuation(
    @JvmField public val collector: PreferenceFlowCollector,
    completion: ResumableCallback?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
