package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import android.os.Parcelable

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoGenerationState(
    val fieldActivity: String,
    val companyName: String,
    val selectedColor: LogoColor,
    val selectedStyle: LogoStyle,
    val hasPromptError: Boolean,
    val hasCompanyError: Boolean,
    val isLocked: Boolean,
) : Parcelable {
    /**
     * Whitespace-only text counts as blank, so "  " leaves the form incomplete; colour, style and
     * error flags are not checked.
     */
    val isComplete: Boolean
        get() = fieldActivity.isNotBlank() && companyName.isNotBlank()
}
