package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ProStatus

/**
 * Lets debuggers and stack traces map this coroutine to its source line.
 */
@DebugMetadata(
    f = "StyleBottomSheetViewModel.kt",
    l = [44],
    i = [],
    s = [],
    n = [],
    m = "invokeSuspend",
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel\$1",
)
/**
 * Arity 2 matches Function2: the CoroutineScope receiver plus the Continuation.
 */
internal class StyleBottomSheetViewModel1(completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds a fresh instance bound to the given completion, so each start runs on its own
     * continuation and its result reaches the caller.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StyleBottomSheetViewModel1(completion as Continuation<Any?>)
    }

    companion object {
        // Creates the coroutine only while the status check reports a non-positive value.
        @JvmStatic
        fun invoke(classRef: Any?, arg1: Any?, arg2: Any?): Continuation<*>? {
            if (ProStatus.statusCode() > 0) return null
            // classRef must be a StyleBottomSheetViewModel1 and arg2 a Continuation, or the casts
            // throw ClassCastException.
            return (classRef as StyleBottomSheetViewModel1).create(arg1, arg2 as Continuation<*>)
        }
    }
}
