package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * clickable for Java callers. The int is the caller's mask of defaulted arguments: with bit 1 set
 * `enabled` takes its default, true.
 */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = enabled || mask and 2 != 0, onClickLabel = label, onClick = onClick)
}
