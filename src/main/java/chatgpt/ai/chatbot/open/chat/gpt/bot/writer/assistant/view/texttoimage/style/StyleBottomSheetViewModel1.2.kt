/*
 * Declares a two-argument suspend lambda over a CoroutineScope, whose companion exposes the shared
 * MapHolder map only when CountHolder reports a positive count.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import maps.MapHolder
import nk.CoroutineScope
import sh.Continuation
import uh.DebugMetadata

@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModel1 : SuspendLambda(2), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    companion object {
        /**
         * A count of 0 or below gives null and a count of 3 gives MapHolder.map, so callers must
         * handle null.
         */
        @JvmStatic
        fun stylesOrNull(): Map<*, *>? {
            // The shared map is only handed out while the count is positive
            return if (CountHolder.count() > 0) MapHolder.map else null
        }
    }
}
