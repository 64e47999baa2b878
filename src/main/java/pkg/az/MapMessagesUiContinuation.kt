/*
 * Resumes mapMessagesUi through its static form with null inputs and itself, after saving the
 * resumed value and setting label's top bit.
 */
package pkg.az

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import model.ChatMessage
import state.ErrorMessage
import state.LoadingState

// Resumes mapMessagesUi after it suspended.
internal class MapMessagesUiContinuation(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields are not set here; they travel with this object across a suspension of the
     * mapping.
     */
    var errorMessage: ErrorMessage? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0
    var messages: List<ChatMessage>? = null
    var loadingState: LoadingState? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AssistantChatViewModel.mapMessagesUi(viewModel, null, null, this)
    }
}
