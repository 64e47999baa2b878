package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * clickable for Java callers. The int is the caller's mask of defaulted arguments: with bit 1 set
 * `enabled` takes its default, true.
 */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = enabled || mask and 2 != 0, onClickLabel = label, onClick = onClick)

    /**
     * The app's clickable with a tap animation (OnClickAnimation); here every animation shows as
     * the ripple. The mask's bit 1 again stands for a defaulted `enabled`.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(
        modifier: Modifier, enabled: Boolean, label: String?, role: Any?, interactionSource: Any?, animation: Any?,
        onLongClick: Any?, onDoubleClick: Any?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.composed {
        combinedClickable(
            interactionSource = interactionSource as? MutableInteractionSource ?: remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            enabled = enabled || mask and 2 != 0, onClickLabel = label, role = role as? Role,
            onLongClick = onLongClick as? () -> Unit, onDoubleClick = onDoubleClick as? () -> Unit, onClick = onClick,
        )
    }
}
