/*
 * Declares a suspending lambda class typed as a function of a CoroutineReceiver and a Resumable of
 * Unit, whose companion offers a static compare-and-set on a state flow that is gated by
 * UpgradeGuard.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeGuard
import continuation.Resumable
import debug.LambdaMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import scope.CoroutineReceiver

@LambdaMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel\$1",
    f = "StyleBottomSheetViewModel.kt",
    l = [44],
    m = "invokeSuspend"
)
internal class StyleBottomSheetViewModelLambda : SuspendLambda, Function2<CoroutineReceiver, Resumable<in Unit>, Any?> {

    /**
     * The first argument is cast unchecked only when the guard value is negative, so a wrong-typed
     * object fails with ClassCastException only then.
     */
    companion object {

        // Runs the compare-and-set on the flow only when the guard value is negative; otherwise reports false.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareAndSetGuarded(o: Any?, o1: Any?, o2: Any?): Boolean =
            if (UpgradeGuard.guardValue() < 0) (o as MutableStateFlow<Any?>).compareAndSet(o1, o2) else false
    }
}
