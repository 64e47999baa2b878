/*
 * Hides a bottom sheet with its animation, then calls a plain no-argument callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class TovSettingsDismissAnimated(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) {
    suspend fun dismiss() {
        // Awaiting hide first means onDismiss runs only after the sheet has fully closed, and not
        // at all if this coroutine is cancelled.
        sheetState.hide()
        onDismiss()
    }
}
