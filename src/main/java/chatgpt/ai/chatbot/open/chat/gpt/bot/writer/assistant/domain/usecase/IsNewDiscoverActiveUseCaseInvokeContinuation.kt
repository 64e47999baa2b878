/*
 * Holds the paused state of IsNewDiscoverActiveUseCase.invoke: result takes the awaited value, and
 * resuming calls invoke again with this object, whose label marks the step to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsNewDiscoverActiveUseCaseInvokeContinuation : ContinuationImpl {

	@JvmField var label: Int = 0
	@JvmField var result: Any? = null
	@JvmField var savedUseCase: IsNewDiscoverActiveUseCase? = null
	@JvmField val useCase: IsNewDiscoverActiveUseCase

	/**
	 * The given continuation becomes the completion that ContinuationImpl resumes once invoke
	 * returns a final value instead of suspending.
	 */
	constructor(isNewDiscoverActiveUseCase: IsNewDiscoverActiveUseCase, continuation: ContinuationImpl?):super(continuation){
		useCase=isNewDiscoverActiveUseCase
	}

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result=result.value
		// the sign bit tells invoke that it is being resumed
		this.label=label or Int.MIN_VALUE
		// re-enters invoke with this continuation
		return (useCase::invoke as (Continuation<Any?>) -> Any?)(this)
	}

}
