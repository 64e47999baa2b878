/*
 * Inserts a new entry into the shared Pictures collection through MediaStore and writes the bitmap
 * into it as a JPEG, returning the entry's Uri.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import unnamed.AtomicUpdaterBase

suspend fun saveImageToGallery(manager: GeniusImageManager, bitmap: Bitmap): Uri? {
    val contentValues = ContentValues()
    contentValues.put(
        MediaStore.MediaColumns.DISPLAY_NAME, "${AtomicUpdaterBase.getFileName(bitmap.toString())}"
    )
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
    contentValues.put(
        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
    )

    val contentResolver = manager.context.contentResolver
    // insert returns null when the provider rejects the row; nothing is then written and null is
    // returned.
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    uri?.let {
        // The Uri from insert is returned whether or not this stream could be opened.
        contentResolver.openOutputStream(uri)?.use { imageOutput ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutput)
        }
    }
    return uri
}
