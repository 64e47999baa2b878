/*
 * Holds the paused state of the collector's emit: label marks the step reached, result holds the
 * awaited value, and resuming calls emit again with a null value and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import collector.AsFlowMapCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IsNewDiscoverActiveUseCaseAsFlowContinuation : ContinuationImpl {

	@JvmField var label: Int = 0
	@JvmField var result: Any? = null
	@JvmField val collector: AsFlowMapCollector

	constructor(flowCollector: AsFlowMapCollector, continuation: Continuation<Any?>?):super(continuation){
		collector=flowCollector
	}

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Keeps Result's internal value field, reachable through the file-level suppression, so a
		// failure stays in its wrapped form.
		this.result=result.value
		// the sign bit tells emit that it is being resumed
		this.label=label or Int.MIN_VALUE
		// re-enters emit with this continuation
		return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
	}

}
