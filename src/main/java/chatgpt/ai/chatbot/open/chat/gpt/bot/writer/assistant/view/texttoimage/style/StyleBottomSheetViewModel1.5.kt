/*
 * A two-argument suspend lambda over a CoroutineScope, whose companion turns a StyleFlags value
 * into a Unit-or-null gate.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * The debug metadata ties this lambda's invokeSuspend to StyleBottomSheetViewModel.kt for stack
 * traces.
 */
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModel1 : SuspendLambda(2), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Zero and negative flag values both give null.
     */
    companion object {
        // Unit while the flag is positive, otherwise null.
        @JvmStatic
        operator fun invoke(): Unit? =
            if (StyleFlags.flagValue() > 0) Unit else null
    }
}
