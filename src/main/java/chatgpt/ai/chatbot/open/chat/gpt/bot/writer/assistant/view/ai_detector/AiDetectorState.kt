package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiDetectorState(
    val text: String,
    val wordCount: Int,
    val isFeatureLocked: Boolean,
    val screen: AiDetectorScreenState,
    val isLoading: Boolean,
    val showLimitDialog: Boolean
) : Parcelable {
    /**
     * The 500-word cap applies only while locked: 600 words is over limit when locked and valid
     * when unlocked.
     */
    val isOverLimit: Boolean = isFeatureLocked && wordCount > 500

    /**
     * Fewer than 50 words is always invalid.
     */
    val isLengthInvalid: Boolean = wordCount < 50 || isOverLimit
}
