@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.PreviewCounter
import continuation.Continuation
import coroutines.CoroutineScope
import debug.DebugMetadata
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Coroutine lambda class inside StyleBottomSheetViewModel.
// It holds the captured state field and a helper that reads that state from an arbitrary object.
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = 44, m = "invokeSuspend")
internal class `StyleBottomSheetViewModel$1`(
    @JvmField val capturedState: StyleState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // Returns the captured state only while the preview counter is positive.
        @JvmStatic
        fun capturedStateOf(o: Any?): StyleState? {
            // The counter is checked before the cast, so at zero or below any argument, even null
            // or another type, gives null. Above zero, a null or other-typed argument throws.
            return if (PreviewCounter.count() > 0) (o as `StyleBottomSheetViewModel$1`).capturedState else null
        }
    }
}
