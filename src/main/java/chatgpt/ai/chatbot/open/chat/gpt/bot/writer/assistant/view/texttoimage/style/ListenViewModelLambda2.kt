/*
 * Declares a two-argument suspend lambda run in a coroutine scope, whose companion creates its
 * continuation only when the long-tap state allows, so callers must handle a null result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The metadata links this lambda's invokeSuspend to a source file and line for coroutine debugging
 * and stack traces.
 */
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment$listenViewModel$1$1$2", f = "StylesBottomSheetDialogFragment.kt", l = [94], m = "invokeSuspend")
internal class ListenViewModelLambda2(
) : SuspendLambda(2), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    companion object {
        /** Creates the continuation of [lambda] only while the long-tap state is not negative. */
        @JvmStatic
        fun createIfAllowed(lambda: Any?, value: Any?, completion: Any?): Continuation<*>? {
            // A state of 0 passes the check. The casts run only on that path and throw if lambda
            // is not this class or completion is not a Continuation.
            return if (LongTapState.value() >= 0) (lambda as ListenViewModelLambda2).create(value, completion as Continuation<*>) else null
        }
    }

}
