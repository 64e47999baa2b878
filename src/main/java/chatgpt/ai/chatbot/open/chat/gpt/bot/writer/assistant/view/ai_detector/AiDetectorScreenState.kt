package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be stored inside the parcelable AiDetectorState.
 */
sealed interface AiDetectorScreenState : Parcelable {

    @Parcelize
    data object Input : AiDetectorScreenState

    @Parcelize
    data class Result(
        val probability: Float,
        val originalText: String,
    ) : AiDetectorScreenState
}
