/*
 * Declares a two-argument suspend lambda over a CoroutineScope, whose companion maps an external
 * state code to either the coroutine suspension marker or null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import nk.CoroutineScope

import sh.Continuation

import uh.DebugMetadata

/**
 * The arity 2 passed to SuspendLambda matches the Function2 signature of scope plus continuation.
 */
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModelLoad(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // COROUTINE_SUSPENDED when the state code is negative, otherwise null
        @JvmStatic
        fun suspendedOrNull(): CoroutineSingletons? {
            // The code is read on every call and never cached, so a code of -1 yields the marker
            // while 0 yields null.
            return if (StateCodes.currentCode()
                < 0) CoroutineSingletons.COROUTINE_SUSPENDED else null
        }
    }
}
