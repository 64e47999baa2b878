package unnamed

import androidx.annotation.DrawableRes
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

/**
 * UI model of a photo cases prompt.
 */
data class PhotoCasesPromptUi(
    val id: String,
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val type: PhotoCasesType,
)
