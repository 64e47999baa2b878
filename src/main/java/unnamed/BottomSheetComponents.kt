/*
 * Supplies a shared 300 ms float tween and a drag-handle wrapper that centers its content
 * horizontally in a column and shows the localized drag-handle description as a plain tooltip.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * A single shared tween, so anything that uses it animates over 300 milliseconds with
 * AnimationEasing.
 */
val animationSpec = tween<Float>(300, easing = AnimationEasing)

// Shows the drag handle description as a tooltip over the given content
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DragHandle(
    content: @Composable () -> Unit
) {
    val dragHandleLabel = stringResource(id = R.string.m3c_bottom_sheet_drag_handle_description)
    // Modifier.align with a horizontal alignment only exists in ColumnScope, which is why the
    // function extends ColumnScope.
    Box(
        modifier = Modifier.align(Alignment.CenterHorizontally)
    ) {
        // The tooltip state is remembered, so whether it is shown survives recomposition.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text(dragHandleLabel) } },
            state = rememberTooltipState(),
            content = content
        )
    }
}
