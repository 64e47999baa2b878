package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.DebugMetadata

// Suspend lambda of the style bottom sheet view model. It holds the captured view model,
// the coroutine state label and a spilled reference to the view model.
@DebugMetadata(c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StyleBottomSheetViewModel$1", f = "StyleBottomSheetViewModel.kt", l = [44], m = "invokeSuspend")
internal class StyleBottomSheetViewModelLambda(
    @JvmField val capturedState: StyleBottomSheetViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<in Unit>?, Any?> {
    @JvmField
    var label = 0

    /**
     * Slot that keeps the view model across a suspension point. It stays null until a suspension
     * stores it.
     */
    @JvmField
    var `L$0`: StyleBottomSheetViewModel? = null

    /**
     * The values fall into four separate numeric ranges. Changing any entry or the order of
     * entries changes the decoded data.
     */
    companion object {
        // Encoded character data
        private val encodedChars = shortArrayOf(954, 952, 949, 949, 1017, 941, 950, 1017, 1022, 939, 956, 938, 940, 948, 956,
            1022, 1017, 955, 956, 959, 950, 939, 956, 1017, 1022, 944, 951, 943, 950, 946, 956, 1022, 1017, 942, 944,
            941, 945, 1017, 954, 950, 939, 950, 940, 941, 944, 951, 956, 2060, 2116, 2136, 2137, 2115, 2062, 3118, 3128,
            3121, 3128, 3134, 3113, 3128, 3129, 3086, 3113, 3108, 3121, 3128, 1441, 1459, 1444, 1463, 1462, 1409, 1446,
            1451, 1470, 1463)
    }
}
