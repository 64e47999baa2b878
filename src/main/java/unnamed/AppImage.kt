package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import coil3.compose.AsyncImage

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

/** An icon from a painter, in one colour (a packed long), for Java callers. */
@Composable
@NonRestartableComposable
fun AppIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** A horizontal divider (thickness in dp, colour as a packed long), for Java callers. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, thickness: Float = 1f, color: Long = AppTheme.colors.divider.value.toLong()) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** A tint for an image, from a colour given as a packed long. */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

/**
 * The app's image for Java callers: `image` is a drawable resource id, a Painter, or an address
 * (a URL, content or file Uri) that Coil loads; the caller's mask of defaulted arguments follows
 * the composer as in Compose's own functions.
 */
@Composable
fun AppImage(
    modifier: Modifier = Modifier,
    contentScale: ContentScale? = null,
    alignment: Alignment? = null,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    image: Any?,
    placeholder: Any? = null,
    filterQuality: Int = 0,
    onLoading: Any? = null,
    onSuccess: Any? = null,
    onError: Any? = null,
) {
    val painter = when (image) {
        is Painter -> image
        is Int -> painterResource(image)
        null -> null
        else -> {
            AsyncImage(image, contentDescription, modifier, alignment = alignment ?: Alignment.Center,
                contentScale = contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
            return
        }
    }
    if (painter == null) {
        Box(modifier)
        return
    }
    Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
}

/** A 24 dp icon button (the back arrow unless another drawable is given), tinted with the theme's icon colour by default. */
@Composable
fun AppIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Any? = R.drawable.ic_back_android_style,
    tint: Long = AppTheme.colors.primaryText.value.toLong(),
    enabled: Boolean = true,
) {
    IconButton(onClick, modifier, enabled = enabled) {
        AppImage(modifier = Modifier.size(24.dp), colorFilter = if (enabled) tint(tint) else ColorFilter.tint(LocalContentColor.current), image = icon)
    }
}
