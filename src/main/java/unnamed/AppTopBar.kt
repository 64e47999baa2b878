/*
 * Lays out a 56 dp row with an optional navigation icon on the left, a title and an optional
 * subtitle stacked in the middle, and optional actions on the right. The colours come from
 * AppTheme, so the bar must be composed inside it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The app's 56 dp top bar: navigation icon, centred title (and subtitle), actions. */
@JvmName("AppTopBar") // the Java screens call it by this name (a Color? parameter would mangle it)
@Composable
fun AppTopBar(
    title: ImageDescription,
    modifier: Modifier = Modifier,
    subtitle: ImageDescription? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    containerColor: Color? = null,
) {
    // A null containerColor falls back to the theme background, so the bar blends into the screen
    // unless a colour is given.
    Row(
        modifier.fillMaxWidth().height(56.dp).background(containerColor ?: AppTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon?.invoke()
        // The weight gives the text column whatever width the icon and actions leave. When their
        // widths differ, the title is centred in that leftover space and not in the whole bar.
        androidx.compose.foundation.layout.Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            // With one line, which is not Int.MAX_VALUE, AppText switches overflow to Ellipsis, so
            // a long title is cut off with an ellipsis.
            AppText(title, Modifier.fillMaxWidth(), AppTheme.colors.primaryText, TextAlign.Center, 1, AppTheme.typography.roboto18Bold)
            if (subtitle != null) {
                AppText(subtitle, Modifier.fillMaxWidth(), AppTheme.colors.secondaryText, TextAlign.Center, 1, AppTheme.typography.roboto13Regular)
            }
        }
        actions?.invoke()
    }
}
