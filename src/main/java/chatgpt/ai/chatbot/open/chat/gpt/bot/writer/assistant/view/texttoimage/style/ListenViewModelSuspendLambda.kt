/*
 * A two-argument suspend lambda over CoroutineScope whose companion returns the lookup table only
 * while the count is zero or below.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ListenViewModelSuspendLambda : SuspendLambda(2), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    companion object {

        @JvmStatic
        fun lookupOrNull(): ShortArray? {
            // A count of 3, say, gives null instead.
            if (CountHolder.mysteryCount() <= 0) {
                return lookupTable
            }

            return null
        }
    }

}
