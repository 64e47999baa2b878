/*
 * Builds the coroutine body behind a two-argument lambda that takes a CoroutineScope. A call to
 * invoke asks create for a new instance carrying the same fragment and the caller's completion,
 * then starts that instance with invokeSuspend(Unit).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda started while listening to the view model; create() builds a fresh
// continuation bound to the same fragment.
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment\$listenViewModel\$1\$1\$2",
    f = "StylesBottomSheetDialogFragment.kt",
    l = [94],
    m = "invokeSuspend"
)
/**
 * The arity 2 given to SuspendLambda matches Function2: a scope plus a continuation.
 */
internal class ListenViewModelSuspendLambda(
    val fragment: StylesBottomSheetDialogFragment,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * The value argument, which is the scope passed from invoke, is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ListenViewModelSuspendLambda(fragment, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // The cast is needed because create is declared to return Continuation<Unit>. Running the
        // new copy instead of this gives each call its own coroutine state.
        return (create(scope, completion) as ListenViewModelSuspendLambda).invokeSuspend(Unit)
    }
}
