/*
 * Wraps Compose's background, border and clip modifier extensions as static calls, each appending
 * to the Modifier passed in and returning the longer chain.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Background, border and clip for Java callers: colours as packed longs, widths in dp floats. */
object BackgroundModifiers {
    @JvmField val rectangleShape: Shape = RectangleShape
    /**
     * The Long is reinterpreted bit for bit as Compose's packed colour value (ULong), so it must
     * hold that 64-bit form, not a 32-bit ARGB int.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
