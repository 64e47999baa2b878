/*
 * Builds the delete callback for a Material 3 bottom sheet, with the hide running in a scope tied
 * to the composition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet first, then deletes the entry and reports the dismissal.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberDeleteEntry(
    sheetState: SheetState,
    onDeleteClick: () -> Unit,
    onDismissClick: () -> Unit
): () -> Unit {
    val scope = rememberCoroutineScope()

    return {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The delete runs before the dismissal, and both wait until the hide job ends, whether
            // it finished or was cancelled.
            onDeleteClick()
            onDismissClick()
        }
    }
}
