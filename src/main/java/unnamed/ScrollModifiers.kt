package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Scrolling and drawing modifiers for Java callers (colours as packed longs). */
object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState) = modifier.horizontalScroll(state)

    /** Fades the scrolled content out at an edge that has more to scroll, from `edge` to `to` over 16 dp. */
    @JvmStatic fun fadeEdges(modifier: Modifier, state: ScrollState, edge: Long, to: Long) = modifier.drawWithContent {
        drawContent()
        val height = 16.dp.toPx()
        val colors = listOf(Color(to.toULong()).copy(alpha = 0.2f), Color(edge.toULong()))
        if (state.value > 0) drawRect(Brush.verticalGradient(colors, 0f, height), Offset.Zero, Size(size.width, height))
        if (state.value < state.maxValue) {
            drawRect(Brush.verticalGradient(colors.reversed(), size.height - height, size.height), Offset(0f, size.height - height), Size(size.width, height))
        }
    }

    /** A 1 dp line along the bottom edge, in the given colour. */
    @JvmStatic fun bottomLine(modifier: Modifier, color: Long) = modifier.drawBehind {
        drawLine(Color(color.toULong()), Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
    }
}
