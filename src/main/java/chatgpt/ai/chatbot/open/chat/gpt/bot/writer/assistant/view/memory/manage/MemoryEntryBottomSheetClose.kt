/*
 * Builds a close callback for a Material 3 bottom sheet that runs the hide in a scope tied to the
 * composition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet first and reports the dismissal once hiding has finished.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberCloseSheet(
    sheetState: SheetState,
    onDismissClick: () -> Unit
): () -> Unit {
    val scope = rememberCoroutineScope()

    return {
        // invokeOnCompletion also fires when the hide job is cancelled, so onDismissClick still
        // runs in that case.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismissClick()
        }
    }
}
