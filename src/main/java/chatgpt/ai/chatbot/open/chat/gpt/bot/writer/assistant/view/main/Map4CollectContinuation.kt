/*
 * Resumes a suspended SwitchedFlow collect: invokeSuspend stores the outcome in result, sets the
 * sign bit of label and calls flow.collect again with a null collector and itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ResumableCallback
import unnamed.SwitchedFlow

class Map4CollectContinuation(
    @JvmField public val flow: SwitchedFlow,
    completion: ResumableCallback?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
