/*
 * Defines a two-argument suspend lambda run in a CoroutineScope, plus a static entry that forwards
 * a value to its body while a shared state code is non-negative.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import nk.CoroutineScope
import sh.Continuation
import uh.DebugMetadata

@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModel1 : SuspendLambda(2), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // Runs the lambda's body with the given value when the state code is non-negative, else returns null.
        @JvmStatic
        fun invokeBodyIfPending(lambda: Any?, value: Any?): Any? {
            // The cast throws ClassCastException for any other lambda type, but only on a
            // non-negative code, because a negative code skips the cast entirely.
            return if (StateCodes.pendingStateCode() >= 0) (lambda as StyleBottomSheetViewModel1).invokeBody(value) else null
        }
    }
}
