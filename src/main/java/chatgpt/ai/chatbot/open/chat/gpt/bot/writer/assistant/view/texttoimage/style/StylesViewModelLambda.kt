package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class `StylesBottomSheetDialogFragment$special$$inlined$viewModel$default$2` : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        // Runs the null check only while the counter reports a positive value.
        @JvmStatic
        fun checkValueAgainstMessage(value: Any?, message: Any?) {
            if(RuleCounter.ruleCount() > 0){
                // A null or non-String message fails the cast before any check; a null value then
                // throws NullPointerException.
                Intrinsics.checkNotNullExpressionValue(value, message as String)
            }
        }
    }
}
