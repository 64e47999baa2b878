/*
 * Defines a suspend lambda taking a CoroutineScope, whose create method builds a fresh instance
 * tied to the caller's completion.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
private class StyleBottomSheetViewModelBlock : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Returns a new instance rather than this one, so the running coroutine keeps its own state,
     * apart from this object.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StyleBottomSheetViewModelBlock(scopeOf(this), completion)
    }
}
