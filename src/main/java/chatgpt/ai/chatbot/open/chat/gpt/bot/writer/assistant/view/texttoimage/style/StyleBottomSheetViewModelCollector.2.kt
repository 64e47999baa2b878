/*
 * Defines a suspending lambda that takes a LaunchScope and keeps its resume state in label, with a
 * static reader for that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import nk.LaunchScope

internal class `StyleBottomSheetViewModel$1`(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<LaunchScope, Continuation<Unit>, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * At a gate level of zero or below, labelOf returns 0 without casting, so it accepts any
     * argument, null included.
     */
    companion object {
        // Reads another instance's label, but only while the gate level is positive
        @JvmStatic
        fun labelOf(o: Any?): Int =
            if (AccessGate.level() > 0) (o as `StyleBottomSheetViewModel$1`).label else 0
    }
}
