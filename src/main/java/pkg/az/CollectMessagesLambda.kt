/*
 * Combines a message list and a loading state into the view model's UI state. The messages are
 * first saved on the view model, where RegenerateImageLambda looks them up. They are then mapped
 * by mapMessagesUi, which may suspend. The mapped list, the loading state and a derived loading
 * flag form a new ChatUiState that replaces the current one.
 */
package pkg.az

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import model.ChatMessage
import state.LoadingState
import ui.ChatUiState

// Stores the messages, maps them for the UI and publishes the new UI state.
internal class CollectMessagesLambda(
    val viewModel: AssistantChatViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<List<ChatMessage>, LoadingState, Continuation<Unit>, Any?> {
    lateinit var messages: List<ChatMessage>
    lateinit var loadingState: LoadingState
    var label: Int = 0
    override fun invoke(
        p1: List<ChatMessage>,
        p2: LoadingState,
        p3: Continuation<Unit>
    ): Any? {
        // Each call gets a fresh instance holding both inputs, so separate calls do not share
        // fields.
        val lambda = CollectMessagesLambda(viewModel, p3 as Continuation<Any?>)
        lambda.messages = p1
        lambda.loadingState = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val messages: List<ChatMessage>
        val loadingState: LoadingState
        val mapped: Any?
        when (label) {
            0 -> {
                messages = this.messages
                loadingState = this.loadingState
                viewModel.messages = messages
                label = 1
                mapped = AssistantChatViewModel.mapMessagesUi(viewModel, messages, loadingState, this)
                if (mapped === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume the inputs come from the fields and the mapped list from the resumed
            // result; a failed mapping is rethrown.
            1 -> {
                result.throwOnFailure()
                loadingState = this.loadingState
                messages = this.messages
                mapped = result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val result = mapped as List<ChatMessage>
        val uiStateFlow = viewModel.uiState

        // Compare-and-set loop: if another writer changed the value between the read and the set,
        // the set fails and the loop retries against the new current value.
        do {
            val current = uiStateFlow.value
            var anyLoading = false
            // The flag is true only while Loading with an unfinished message. Loading with one
            // finished and one unfinished message gives true; an empty list or any other state
            // gives false.
            if (loadingState == LoadingState.Loading) {
                anyLoading = messages.any { !it.isFinished }
            }
            val updated = ChatUiState(loadingState, result, anyLoading)
            if (uiStateFlow.compareAndSet(current, updated)) {
                return Unit
            }
        } while (true)
    }
}
