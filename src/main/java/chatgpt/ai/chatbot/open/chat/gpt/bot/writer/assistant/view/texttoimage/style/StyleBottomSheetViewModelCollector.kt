package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.o_2

// Coroutine lambda class of the style bottom sheet view model.
internal class StyleBottomSheetViewModelCollector(completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    companion object {
        // Reads the value of the given flow when the status code is negative, and otherwise returns null.
        @JvmStatic
        fun currentValue(o: Any?): Any? {
            var value: Any? = null
            if (StyleStatus.code() < 0) {
                // The cast runs only for negative codes, so a null or mismatched o throws there
                // and is otherwise ignored.
                value = (o as o_2<*>).value
            }
            // Null is ambiguous: a skipped read and a stored null look alike.
            return value
        }
    }
}
