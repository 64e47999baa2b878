package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.model.StyleModelCodes
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 passed to Lambda matches Function1's single argument.
 */
class StylesBottomSheetDialogFragmentViewBinding : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        // Hands out the short table only while the model's code is negative.
        @JvmStatic
        fun shortValues(): ShortArray? {
            // A zero code also yields null, so callers must handle null.
            return if (StyleModelCodes.valueCode() < 0) short_ else null
        }
    }
}
