package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the copied flag three seconds after it was set
internal suspend fun resetCopyState(copied: MutableState<Boolean>) {
    // When not copied, no timer starts.
    if (copied.value) {
        delay(3000)
        copied.value = false
    }
}

/** The effect block of the copy state, for the sheet's LaunchedEffect keyed on the flag. */
fun resetCopyStateEffect(copied: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = { resetCopyState(copied) }

/**
 * The copyright report sheet's content: the reported message's (or chat's) id to copy, the terms
 * link, Submit ([CopyrightReportSubmitAction]) and Cancel.
 */
@androidx.compose.runtime.Composable
fun CopyrightInfringementContent(fragment: CopyrightInfringementBottomFragment) {
    val displayId = fragment.viewModel.uiState.collectAsState().value
    unnamed.AppTheme(false) {
        ReportFeedbackUi.CopyrightInfringementContent(
            displayId, R.string.feedback_copyright_infringement, R.string.feedback_dmca_terms,
            { id: Any? -> fragment.copyDisplayId(id as String) }, { fragment.openTerms() }, CopyrightReportSubmitAction(fragment),
            { fragment.dismiss() }, { fragment.dismiss() }, androidx.compose.runtime.currentComposer, 0,
        )
    }
}
