/*
 * Stores the chosen ratio and refreshes Save. The change flag is true only while the ratio differs
 * from the loaded one, or before any load.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import kotlinx.coroutines.flow.update

fun TextToImageSettingsViewModel.setAspectRatio(value: AspectRatio) {
    isRatioChanged = value.value != aspectRatio?.value
    mutableSettings.update { it.copy(ratio = value, isSaveButtonEnabled = hasChanges()) }
}
