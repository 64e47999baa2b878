/*
 * A coroutine lambda taking two arguments, plus a static equality check whose result depends on an
 * external guard value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModelStep(
    c: Continuation<Unit>
) : SuspendLambda(2, c) {

    companion object {
        // Compares only while the guard value is negative; otherwise always reports a mismatch.
        @JvmStatic
        fun isSame(a: Any?, b: Any?): Boolean =
            if (BranchGuard.guardValue() < 0) {
                // Uses structural equality, so isSame(null, null) is true here.
                a == b
            } else {
                false
            }
    }
}
