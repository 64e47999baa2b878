package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import nk.a0_2
import uh.c_2

// Coroutine lambda of the style bottom sheet view model: invoke creates a fresh instance
// for the given scope and continuation and runs its suspended body.
@c_2(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class `StyleBottomSheetViewModel$1` : SuspendLambda(2), Function2<a0_2, sh.c_2<in Unit>, Any?> {

    override fun invoke(p1: a0_2, p2: sh.c_2<in Unit>): Any? {
        // Unit seeds the first resume of a fresh run; the result may be the coroutine suspension
        // marker instead of a final value, hence Any?.
        return (create(p1, p2) as `StyleBottomSheetViewModel$1`).invokeSuspend(Unit)
    }
}
