package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's filled button; a highlighted one takes the accent colour. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = true,
    containerColor: Color = AppTheme.colors.accent,
    contentColor: Color = AppTheme.colors.onAccent,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick, modifier, enabled, shape = AppTheme.shapes.buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (highlighted) containerColor else AppTheme.colors.surface,
            contentColor = if (highlighted) contentColor else AppTheme.colors.primaryText,
        ),
        content = content,
    )
}

/** A button with a text, for Java callers. */
@Composable
@NonRestartableComposable
fun AppButton(modifier: Modifier, text: ImageDescription, enabled: Boolean, onClick: () -> Unit) {
    AppButton(modifier, enabled, onClick = onClick) { AppText(text, style = AppTheme.typography.roboto16Medium) }
}
