@file:JvmName("ComposeUiUtils")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.`FeedbackSentEvent$Reason` as Reason

/** The report sheet's reason titles. */
private val reasonTitles = mapOf(
    Reason.Inaccurate to R.string.feedback_reason_inaccurate,
    Reason.Harmful to R.string.feedback_reason_harmful,
    Reason.CopyrightInfringement to R.string.feedback_copyright_infringement,
    Reason.Other to R.string.feedback_reason_other,
)

/**
 * The report sheet's list: one reason is picked, and Submit (enabled once one is picked) sends it;
 * a copyright reason leads on to the copyright report form instead ([FeedbackSentAction]).
 */
@Composable
fun FeedbackReasonList(onCopyright: () -> Unit, onReasonSelected: (Reason) -> Unit) {
    // Starts as null, so Submit stays disabled until a row is tapped; remember keeps the pick
    // across recompositions.
    val reason = remember { mutableStateOf<Reason?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.feedback_title), fontSize = 20.sp, modifier = Modifier.padding(bottom = 8.dp))
        reasonTitles.forEach { (item, title) ->
            Row(
                Modifier.fillMaxWidth().selectable(reason.value == item, onClick = { reason.value = item }).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null, so the row's selectable handles the tap and the radio only
                // mirrors the state.
                RadioButton(selected = reason.value == item, onClick = null)
                Text(stringResource(title), Modifier.padding(start = 8.dp))
            }
        }
        val picked = reason.value
        Button(
            onClick = { FeedbackSentAction(picked == Reason.CopyrightInfringement, onCopyright, onReasonSelected, reason).invoke() },
            enabled = picked != null,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        ) { Text(stringResource(R.string.feedback_submit)) }
    }
}
