package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import nk.a0_2 as CoroutineScope
import qk.d_2
import qk.c_2
import sh.c_2 as Continuation
import uh.c_2 as DebugMetadata

// Suspend lambda created in listenViewModel.
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment$listenViewModel$1$1$2", f = "StylesBottomSheetDialogFragment.kt", l = 94, m = "invokeSuspend")
internal class ListenViewModelSuspendLambda : SuspendLambda(2), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * JvmStatic exposes dispatch as a static method on the class itself for Java callers.
     */
    companion object {
        // Calls b on the target with the two arguments while the gate level is not positive, else returns null.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatch(p0: Any?, p1: Any?, p2: Any?): Any? {
            // The gate is read before any cast, so with a positive level the arguments are never
            // cast and wrong types pass unnoticed; otherwise a non-c_2 p0 or non-d_2 p1 throws
            // ClassCastException.
            return if (DispatchGate.level() <= 0) {
                (p0 as c_2).b(p1 as d_2, p2 as Continuation<Any?>)
            } else {
                null
            }
        }
    }
}
