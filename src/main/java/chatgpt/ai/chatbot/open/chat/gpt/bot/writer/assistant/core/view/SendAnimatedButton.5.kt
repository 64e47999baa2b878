package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.widget.FrameLayout
import androidx.annotation.ColorInt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat.OcrChatFlags
import kotlin.jvm.internal.Intrinsics

class SendAnimatedButton : FrameLayout {
    companion object {
        /**
         * Default check point of the Confirm and Error states.
         */
        const val DEFAULT_LAST_CHECKPOINT: Int = 230

        /**
         * Checks that [value] is not null, using [paramName] as the parameter name,
         * but only while the flag count is positive.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: Any?) {
            // With a flag count of zero or below, nothing is checked and a null value passes
            // silently.
            if (OcrChatFlags.flagCount() > 0) {
                // paramName must be a String or null; any other type throws ClassCastException
                // before the null check.
                Intrinsics.checkNotNullParameter(value, paramName as String?)
            }
        }
    }

    data class State(
        val startColor: Int,
        val text: String,
        @ColorInt val textColor: Int? = null,
    )

    sealed interface ButtonState {
        data object Idle : ButtonState

        data class Confirm(
            val checkPoint: Int = DEFAULT_LAST_CHECKPOINT,
            val durationMs: Long = 2_000,
        ) : ButtonState

        /**
         * Shares the Confirm default check point but has no duration.
         */
        data class Error(val checkPoint: Int = DEFAULT_LAST_CHECKPOINT) : ButtonState

        data object Generating : ButtonState
    }
}
