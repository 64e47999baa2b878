/*
 * Defines a suspending lambda over a CoroutineScope whose static helper reads a shared counter to
 * choose between the coroutine suspension marker and null. The suppression lets the file reach
 * internal Kotlin coroutine types such as SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import nk.CoroutineScope
import sh.Continuation
import uh.DebugMetadata

/**
 * Ties this lambda to invokeSuspend of the fragment's listenViewModel block for stack traces and
 * debuggers.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment\$listenViewModel\$1\$1\$2",
    f = "StylesBottomSheetDialogFragment.kt",
    l = [94],
    m = "invokeSuspend"
)
internal class ListenViewModelLambda : SuspendLambda, Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // Suspension marker while the counter is not positive, otherwise null.
        @JvmStatic
        fun suspendedWhenNonPositive(): CoroutineSingletons? {
            // A value of 0 or -2 yields COROUTINE_SUSPENDED, while 3 yields null.
            return if (SuspendCounter.value() <= 0) CoroutineSingletons.COROUTINE_SUSPENDED else null
        }
    }
}
