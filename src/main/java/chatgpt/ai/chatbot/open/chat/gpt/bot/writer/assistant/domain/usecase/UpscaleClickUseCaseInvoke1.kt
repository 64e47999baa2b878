/*
 * Holds the paused state of UpscaleClickUseCase.invoke so it can be resumed: its fields keep
 * values across suspension points, and each resumption saves the result, marks state and calls
 * invoke again with this object.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chat.ChatMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class UpscaleClickUseCaseInvoke1(
    private val useCase: UpscaleClickUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var input: Any? = null
    var refHolder: Ref.ObjectRef<*>? = null
    var request: ChatMessage? = null
    var flag: Boolean = false
    var state: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the lower bits survive: a state of 2 becomes 0x80000002.
        state = state or Integer.MIN_VALUE
        return useCase.invoke(null, this)
    }
}
