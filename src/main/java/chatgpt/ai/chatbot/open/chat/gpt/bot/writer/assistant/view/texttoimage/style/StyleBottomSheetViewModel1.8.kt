/*
 * Holds a static null check for parameters that runs only while the photo case code is zero or
 * above, attached to a suspending lambda over a coroutine scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.photocases.PhotoCaseCodes
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics

internal class StyleBottomSheetViewModel1 : SuspendLambda, Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // Fails on a null argument only while the photo case code is non-negative.
        @JvmStatic
        fun checkParameter(o: Any?, o1: Any?) {
            if (PhotoCaseCodes.photoCaseCode() >= 0) {
                // o1 is passed as the parameter name for the exception message, so a non-String o1
                // fails the cast before any null check.
                Intrinsics.checkNotNullParameter(o, o1 as String?)
            }
        }
    }
}
