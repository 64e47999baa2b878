/*
 * Wraps a fragment reference in a suspendable two-argument lambda over a coroutine scope and
 * continuation, and offers a static helper that hands that fragment back only when the input
 * check's value is negative.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import coroutines.CoroutineScope

import continuation.Continuation

import debug.DebugMetadata

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.input.InputCheck

/**
 * The arity 2 given to SuspendLambda matches the Function2 shape, and completion may be null.
 */
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment\$listenViewModel\$1\$1\$2", f = "StylesBottomSheetDialogFragment.kt", l = [94], m = "invokeSuspend")
internal class StylesListenViewModelLambda(
    @JvmField val fragment: StylesBottomSheetDialogFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    companion object {
        // Gives the lambda's fragment only while the input check reports a negative value.
        @JvmStatic
        fun fragmentOrNull(o: Any?): StylesBottomSheetDialogFragment? {
            // The cast runs only in the negative branch, so an argument of another type, or null,
            // throws there rather than returning null.
            return if (InputCheck.value() < 0) (o as StylesListenViewModelLambda).fragment else null
        }
    }
}
