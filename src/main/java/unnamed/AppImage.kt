package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** An image without a description, as the app draws its decorations. */
@Composable
fun AppImage(painter: Painter, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Image(painter, null, modifier, colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint))
}

/** A drawable resource drawn in one colour (a packed long; Color.Unspecified's value draws it as it is), for Java callers. */
@Composable
@NonRestartableComposable
fun AppIcon(resId: Int, modifier: Modifier, tint: Long) {
    AppImage(painterResource(resId), modifier, Color(tint.toULong()))
}
