package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A text-to-image style as the edit screen's style row shows it; [isSelected] marks the one the edit uses. */
data class StyleItem(
    val idKey: String,
    @StringRes val titleTextRes: Int,
    @DrawableRes val imageRes: Int,
    val isSelected: Boolean,
)
