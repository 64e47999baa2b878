/*
 * Hides a modal bottom sheet with its animation, then runs the stored action once hiding finishes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import unnamed.SelectThemeModeAction

@OptIn(ExperimentalMaterial3Api::class)
internal class ThemeSettingsDismissAnimated(
    private val sheetState: SheetState,
    private val onDismiss: SelectThemeModeAction,
) {
    suspend fun dismiss() {
        // hide suspends until the animation ends, so the action runs only after the sheet is gone
        // and is skipped if the coroutine is cancelled.
        sheetState.hide()
        onDismiss()
    }
}
