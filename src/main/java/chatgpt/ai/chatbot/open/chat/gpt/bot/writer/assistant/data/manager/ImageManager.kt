package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

/** Reads a picture's pixel size (the camera maps its frame onto it to crop). */
class ImageManager(private val context: Context) {
    data class PixelSize(val widthPx: Int, val heightPx: Int)

    /** [uri] is a file path or a content URI; the size is read from the header alone. */
    fun size(uri: Uri): PixelSize {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val stream = if (uri.scheme == null) java.io.File(uri.toString()).inputStream() else context.contentResolver.openInputStream(uri)
        stream?.use { BitmapFactory.decodeStream(it, null, options) }
        return PixelSize(options.outWidth, options.outHeight)
    }
}
