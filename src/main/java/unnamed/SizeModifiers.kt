/*
 * Sizing for Java callers: ready-made modifiers as static fields, and static functions that each
 * add one sizing step to the Modifier they are given, turning float dp into Dp.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size modifiers for Java callers: Compose's own take Dp, whose mangled names Java cannot call, so
 * these take plain floats in dp. A NaN bound is Dp.Unspecified.
 */
object SizeModifiers {
    /**
     * fillMaxWidth and its four aliases below are one shared instance, built once when the object
     * is first used.
     */
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val fillWidth: Modifier = fillMaxWidth
    @JvmField val fullWidth: Modifier = fillMaxWidth
    @JvmField val FILL_MAX_WIDTH: Modifier = fillMaxWidth
    @JvmField val FILL_WIDTH: Modifier = fillMaxWidth
    @JvmField val fillMaxHeight: Modifier = Modifier.fillMaxHeight()
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * fillMaxWidth, fillWidth and fillFraction make the same call; for example, 0.5f fills half
     * the available width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    /**
     * Each function appends to the end of the caller's chain, so it sizes what the earlier
     * modifiers leave; 48f gives 48.dp, not 48 pixels.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun heightOf(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    /**
     * size, squareSize and spacing all give a square of the given side; for example, 24f gives 24
     * by 24 dp.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun spacing(modifier: Modifier, size: Float) = modifier.size(size.dp)
    /**
     * Width comes first, then height, so size(m, 40f, 20f) is 40 dp wide and 20 dp tall.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun wrapContentSize(modifier: Modifier) = modifier.wrapContentSize()
    /** A whole screen: all the size there is, inside the system bars. */
    @JvmStatic fun screen(modifier: Modifier) = modifier.fillMaxSize().systemBarsPadding()
    /** Keeps content out of the system bars. */
    @JvmStatic fun insets(modifier: Modifier) = modifier.systemBarsPadding()
}
