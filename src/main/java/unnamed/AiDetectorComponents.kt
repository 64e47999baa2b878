package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorUiState

/** The detector's text input: a multi-line field under its label, with a character counter. */
@Composable
fun AiDetectorTextField(
    label: TextId,
    value: String,
    placeholder: String,
    minLines: Int,
    maxLines: Int,
    singleLine: Boolean,
    onFieldPositioned: (LayoutCoordinates) -> Unit,
    counter: @Composable () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The label stands above the field, so the field's offset in the input (where the paste button goes) is below it.
    Column {
        AppText(label)
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth().onGloballyPositioned(onFieldPositioned),
            placeholder = { Text(placeholder) }, supportingText = counter,
            singleLine = singleLine, minLines = minLines, maxLines = maxLines,
        )
    }
}

/** "Paste" over the empty field; dimmed and disabled while the clipboard holds no text. */
@Composable
fun PasteButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        OutlinedButton(onClick, enabled = enabled) {
            AppText(TextId(R.string.ai_detector_paste), style = AppTheme.typography.roboto16Medium)
        }
    }
}

/** The analyse button's label, with the word count when there is one. */
@Composable
fun AnalyzeButtonContent(state: AiDetectorUiState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppText(TextId(R.string.ai_detector_analyze), style = AppTheme.typography.roboto16Medium)
        if (state.wordCountLabel != null) Text(state.wordCountLabel, style = AppTheme.typography.roboto12Regular)
    }
}

/** The result screen's backdrop: calmer for a low AI probability. */
@Composable
fun ResultBackground(isLowProbability: Boolean) {
    val colors = AppTheme.colors
    Box(Modifier.fillMaxWidth().height(320.dp).background(if (isLowProbability) colors.selectedBackground else colors.surface))
}

/** The verdict: the percentage, what it means, and a share button. */
@Composable
fun ResultHeader(percent: Int, title: TextId, onShare: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("$percent%", style = AppTheme.typography.roboto36Bold, color = AppTheme.colors.primaryText)
            AppText(title, color = AppTheme.colors.secondaryText, style = AppTheme.typography.roboto16Regular)
        }
        AppIconButton(Modifier.size(48.dp), onShare, R.drawable.ic_share)
    }
}

/** The text that was checked. */
@Composable
fun AnalyzedTextCard(text: String) {
    Box(Modifier.fillMaxWidth().padding(16.dp).background(AppTheme.colors.cardBackground, AppTheme.shapes.cardShape).padding(16.dp)) {
        Text(text, style = AppTheme.typography.roboto15Regular, color = AppTheme.colors.primaryText, maxLines = 6)
    }
}

/** Copies the checked text to the clipboard, under the verdict as its label. */
fun copyText(context: Context, resultText: Int, text: String) {
    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(context.getString(resultText), text))
}

/** Copy the text, or check another one. */
@Composable
fun ResultActions(
    percent: Int,
    resultText: Int,
    text: String,
    activity: Activity?,
    context: Context,
    onCopy: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ copyText(context, resultText, text); onCopy() }, Modifier.fillMaxWidth().height(56.dp)) {
            AppText(TextId(R.string.ai_detector_copy_text), textAlign = TextAlign.Center)
        }
        AppButton(Modifier.fillMaxWidth().height(56.dp), onClick = onRetry) {
            AppText(TextId(R.string.ai_detector_check_another), style = AppTheme.typography.roboto16Medium)
        }
    }
}
