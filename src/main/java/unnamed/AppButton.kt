package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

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

/** A solid brush from a colour given as a packed long. */
fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * The app's button painted with a brush, for Java callers (the caller's default mask follows the
 * composer). The tap animation is shown as the ripple.
 */
@Composable
fun BrushButton(
    modifier: Modifier = Modifier,
    background: Brush? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    border: Any? = null,
    padding: Any? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentColor: Long = 16L,
    loading: Boolean = false,
    animation: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val buttonShape = shape ?: AppTheme.shapes.buttonShape
    androidx.compose.material3.ProvideTextStyle(AppTheme.typography.roboto16Medium) {
        Row(
            modifier.clip(buttonShape).background(background ?: SolidColor(AppTheme.colors.accent), buttonShape)
                .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, content = content,
        )
    }
}
