/*
 * Shows one memory entry in a modal sheet that opens fully expanded, with its category title, its
 * text and two full-width buttons. Both buttons run callbacks remembered against the sheet's
 * state. A swipe down or a tap outside reaches onDismissClick directly.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.AppText
import unnamed.AppTheme
import unnamed.MemoryEntryUi
import unnamed.PlainText
import unnamed.TextId

/**
 * A saved entry in a bottom sheet: its category and text, a delete and a close button; each hides
 * the sheet first (rememberDeleteEntry, rememberCloseSheet).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemoryEntryBottomSheet(entry: MemoryEntryUi, onDismissClick: () -> Unit, onDeleteClick: () -> Unit) {
    // The sheet opens straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val closeSheet = rememberCloseSheet(sheetState, onDismissClick)
    // Delete is given onDismissClick along with onDeleteClick, so one remembered action covers
    // both.
    val deleteEntry = rememberDeleteEntry(sheetState, onDeleteClick, onDismissClick)
    // The dismiss request here calls onDismissClick itself, not closeSheet.
    ModalBottomSheet(onDismissClick, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The category becomes a string resource through
            // ManageMemoryScreenKt.getCategoryTitleRes. The entry's content below is shown as
            // plain text, not as a resource.
            AppText(TextId(ManageMemoryScreenKt.getCategoryTitleRes(entry.category)), style = AppTheme.typography.roboto18Bold)
            AppText(PlainText(entry.content), color = AppTheme.colors.secondaryText, style = AppTheme.typography.roboto16Regular)
            Button(deleteEntry, Modifier.fillMaxWidth()) { AppText(TextId(R.string.user_memory_remove_card_pop_up_remove_button)) }
            TextButton(closeSheet, Modifier.fillMaxWidth()) { AppText(TextId(R.string.cancel_btn)) }
        }
    }
}
