/*
 * Defines a two-argument suspend lambda over a CoroutineScope whose only state is an integer
 * resume state, plus a static reader that returns that state only while ResumeStateGuard reports a
 * level of zero or below.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * The metadata ties this class to the invokeSuspend step of a nested lambda in
 * StylesBottomSheetDialogFragment, for coroutine debugging.
 */
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment\$listenViewModel\$1\$1\$2", f = "StylesBottomSheetDialogFragment.kt", l = [94], m = "invokeSuspend")
internal class ListenViewModelCollector(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var resumeState: Int = 0

    companion object {
        // Yields the collector's resume state while the guard level is not positive, otherwise 0.
        @JvmStatic
        fun readResumeState(o: Any?): Int {
            // At a positive level o is never cast, so null or any object gives 0; at level 0 or
            // below, null or a non-collector argument makes the cast throw.
            return if (ResumeStateGuard.currentLevel() <= 0) (o as ListenViewModelCollector).resumeState else 0
        }
    }
}
