/*
 * Gives Java code static entry points to Compose's padding and PaddingValues, taking plain floats
 * and turning them into dp. Many differently named overloads forward to three core padding forms:
 * all sides, horizontal and vertical, and start, top, end and bottom. Overloads that end in an int
 * mask ignore it and forward the same floats.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers for Java callers, in dp floats. A trailing int is the caller's mask of
 * defaulted sides; a defaulted side is 0 dp, which the caller already passes.
 */
object PaddingModifiers {
    /**
     * For example, padding(modifier, 8f) pads every side by 8 dp; paddingAll makes the same call
     * under another name.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * Horizontal goes to start and end, vertical to top and bottom. For example, (16f, 4f) gives
     * 16 dp on each side and 4 dp above and below.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    /**
     * The mask is never read; the sides come straight from the floats, so a defaulted side must
     * already arrive as 0f.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical)
    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
    @JvmStatic fun sidePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom)
    @JvmStatic fun sidePaddingOrDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom)
    /**
     * Applies ready-made PaddingValues, such as those the paddingValues overloads below build.
     */
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues) = modifier.padding(values)
    /**
     * Builds PaddingValues without a modifier, for callers that pass padding on as a value. The
     * three overloads mirror the three padding forms, converting each float to dp.
     */
    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
