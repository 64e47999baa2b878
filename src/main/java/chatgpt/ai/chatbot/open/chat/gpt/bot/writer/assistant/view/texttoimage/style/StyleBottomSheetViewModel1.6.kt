/*
 * Keeps a StyleSource in a two-argument suspend lambda over a CoroutineScope, and the companion's
 * receiverOf reads that source only when AccessFlags allows it. The file-level suppression lets
 * the code use SuspendLambda and DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel\$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")

internal class StyleBottomSheetViewModel1(
) : SuspendLambda(2), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts null and is exposed as a plain JVM field, so receiverOf can return null even when the
     * flag check passes.
     */
    @JvmField
    var source: StyleSource? = null

    /**
     * When AccessFlags.current() is zero or negative, receiverOf returns null without touching p.
     * When it is positive, a p of any other type fails the cast with ClassCastException.
     */
    companion object {
        // Reads the held source only while the access flag is positive; otherwise yields null.
        @JvmStatic
        fun receiverOf(p: Any?): StyleSource? = if (AccessFlags.current() > 0)
            (p as StyleBottomSheetViewModel1).source else null
    }
}
