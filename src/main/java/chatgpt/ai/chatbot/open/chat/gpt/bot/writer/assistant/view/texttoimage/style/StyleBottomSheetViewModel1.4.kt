/*
 * Wraps a style-loading call in a two-argument coroutine lambda over a CoroutineScope and a
 * continuation; the static invoke casts its untyped arguments and hands the continuation straight
 * to StyleLocalDataSource.loadStyles.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.StyleLocalDataSource
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class StyleBottomSheetViewModel1(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    companion object {
        // Loads the styles only while the guard value is negative.
        @JvmStatic
        fun invoke(o: Any?, o1: Any?): Any? {
            // Mismatched argument types throw ClassCastException; when the guard is zero or
            // positive, the caller gets null instead of the loader's result.
            return if (ChainGuard.compareChain() < 0) (o as StyleLocalDataSource).loadStyles(o1 as Continuation<Unit>) else null
        }
    }
}
