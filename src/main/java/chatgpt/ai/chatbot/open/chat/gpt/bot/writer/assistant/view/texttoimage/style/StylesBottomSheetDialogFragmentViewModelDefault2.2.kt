package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.jvm.internal.Lambda

/**
 * The arity of 0 passed to Lambda matches Function0, whose invoke takes no arguments.
 */
class `StylesBottomSheetDialogFragment$special$$inlined$viewModel$default$2` : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        // Hands out the shared short array only while the gate value is not positive.
        @JvmStatic
        fun shortArrayOrNull(): ShortArray? {
            return if (ArrayGate.state() <= 0) short_ else null
        }
    }
}
