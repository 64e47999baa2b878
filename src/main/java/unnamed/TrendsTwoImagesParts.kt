package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two-images trend screen's parts (TrendsTwoImagesKt): what its Java calls under other classes'
 * names, on the public Compose API.
 */

/** An empty photo slot's picture: the slot shows its add placeholder instead. */
object EmptyTextContent {
    @JvmField val instance = EmptyTextContent
}

/** A picture for AppImage: a drawable resource, or an address (AppImage draws none of its own). */
object ImageSources {
    @JvmStatic fun fromResource(resId: Int): Any = resId
    @JvmStatic fun fromUrl(url: String): Any = url
}

object CornerShapes {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** The view model asks the screen for a picture for the slot [index] (0 the first, 1 the second). */
data class OpenImagePicker(val index: Int)

/**
 * The screen's events while it is started: a picture asked for goes to [onPickPhoto] with its slot,
 * the others (the next step, the lock's banner) to [onResult].
 */
fun twoImagesEvents(
    lifecycle: Lifecycle,
    viewModel: TrendsTwoImagesViewModel,
    onPickPhoto: (Int) -> Unit,
    onResult: (Any) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.eventFlow.collect { event ->
            if (event is OpenImagePicker) onPickPhoto(event.index) else onResult(event)
        }
    }
}
