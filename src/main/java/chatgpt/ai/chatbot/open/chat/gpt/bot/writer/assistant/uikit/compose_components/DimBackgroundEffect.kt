/*
 * Dims the window found through the view's parent to 0.9 if dimBackground is set, else 0.5; with
 * no window, nothing changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components

import android.view.View
import unnamed.WindowProvider

class DimBackgroundEffect(
    private val view: View,
    private val dimBackground: Boolean
) {
    suspend fun applyDim() {
        val window = (view.parent as? WindowProvider)?.window
        window?.setDimAmount(if (dimBackground) 0.9f else 0.5f)
    }
}
