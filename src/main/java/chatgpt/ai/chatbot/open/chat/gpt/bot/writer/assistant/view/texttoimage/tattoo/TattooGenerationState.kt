package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class TattooGenerationState(
  val description: String,
  val selectedColor: TattooColor,
  val selectedPlacement: TattooPlacement,
  val selectedStyle: TattooStyle,
  val hasPromptError: Boolean,
  val isLocked: Boolean,
) : Parcelable {
  /**
   * Whitespace-only text counts as empty. This value is recomputed from description on copy() and
   * on unparcelling, since only constructor fields are parcelled.
   */
  val hasDescription: Boolean = description.isNotBlank()
}
