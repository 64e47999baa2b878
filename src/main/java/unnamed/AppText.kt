package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The string an ImageDescription stands for, with format arguments for a resource. */
@Composable
fun ImageDescription.resolve(vararg formatArgs: Any): AnnotatedString = when (this) {
    is TextId -> AnnotatedString(stringResource(resId, *formatArgs))
    is PlainText -> AnnotatedString(text)
    is TextAnnotated -> text
    else -> error("Unknown text $this")
}

/** The app's text: an ImageDescription in the given style and colour. */
@Composable
fun AppText(
    text: ImageDescription,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text.resolve(), modifier, color = color, textAlign = textAlign, maxLines = maxLines,
        overflow = if (maxLines == Int.MAX_VALUE) TextOverflow.Clip else TextOverflow.Ellipsis, style = style)
}

/**
 * AppText for Java callers: colour as a packed long, TextAlign and TextOverflow as their int values,
 * 0 for "not given" (as are 0 lines).
 */
@Composable
@NonRestartableComposable
fun AppText(
    text: ImageDescription, modifier: Modifier?, color: Long, textAlign: Int, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, formatArgs: Array<Any?>,
) {
    Text(
        text.resolve(*formatArgs.requireNoNulls()), modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        textAlign = TextAlign.values().firstOrNull { it.toString() == textAlignName(textAlign) },
        overflow = if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        onTextLayout = (onTextLayout as? (TextLayoutResult) -> Unit) ?: {},
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1, style = style,
    )
}

private fun textAlignName(value: Int) = when (value) {
    1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> ""
}

/** Link styles for annotated text: the link drawn underlined in the given colour (a packed long). */
fun underlinedLink(color: Long) = TextLinkStyles(SpanStyle(color = Color(color.toULong()), textDecoration = TextDecoration.Underline))
