package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.graphics.Rect
import android.util.Size

/**
 * Maps [overlayRect], drawn over a preview of [previewSize], onto a picture of [imageSize] shown
 * centre-cropped in it (the preview fills its view), clamped to the picture.
 */
fun calculateCropRect(imageSize: Size, previewSize: Size, overlayRect: Rect): Rect {
    val scale = maxOf(previewSize.width.toFloat() / imageSize.width, previewSize.height.toFloat() / imageSize.height)
    val dx = (previewSize.width - imageSize.width * scale) / 2
    val dy = (previewSize.height - imageSize.height * scale) / 2
    return Rect(
        ((overlayRect.left - dx) / scale).toInt().coerceIn(0, imageSize.width),
        ((overlayRect.top - dy) / scale).toInt().coerceIn(0, imageSize.height),
        ((overlayRect.right - dx) / scale).toInt().coerceIn(0, imageSize.width),
        ((overlayRect.bottom - dy) / scale).toInt().coerceIn(0, imageSize.height),
    )
}
