/*
 * Resumes a suspended IndexedMapCollector emit: invokeSuspend stores the outcome in result, sets
 * the sign bit of label and calls mapCollector.emit again with a null value and itself. The
 * completion is resumed once that emit finishes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMapCollector
import unnamed.ResumableCallback
import unnamed.ValueEmitter

class Map3EmitContinuation(
    @JvmField public val mapCollector: IndexedMapCollector,
    completion: ResumableCallback?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    public var collector: ValueEmitter? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return mapCollector.emit(null, this)
    }
}
