/*
 * Marks the tapped style as the only selected one and refreshes whether Save is enabled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import kotlinx.coroutines.flow.update
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem

fun TextToImageSettingsViewModel.onStyleItemClickListener(style: StyleItem) {
    val styleId = style.idKey
    // The tap is compared with the loaded style, not the previous pick, so tapping back to the
    // loaded style clears the flag.
    isStyleChanged = styleId != pendingSettings?.idKey

    mutableSettings.update {
        val items = it.styles.map { item ->
            item.copy(isSelected = item.idKey == styleId)
        }
        it.copy(styles = items, isSaveButtonEnabled = hasChanges())
    }
}
