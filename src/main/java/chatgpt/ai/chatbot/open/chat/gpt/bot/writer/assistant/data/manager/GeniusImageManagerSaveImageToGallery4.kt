/*
 * Copies an image file at filePath into a new MediaStore entry in the Pictures collection and
 * returns that entry's Uri, or null when the entry or its output stream cannot be created. The
 * display name comes from AtomicUpdaterBase.getFileName applied to the path. The file's bytes are
 * streamed through ContentValuesBuilder.copyStream, not decoded and re-encoded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import unnamed.AtomicUpdaterBase
import unnamed.Checks
import unnamed.ContentValuesBuilder

suspend fun saveImageToGallery(manager: GeniusImageManager, filePath: String): Uri? {
    val fileName = AtomicUpdaterBase.getFileName(filePath)
    // The input stream is opened before the insert, so a missing file throws before any MediaStore
    // entry exists.
    val fileInputStream = File(filePath).inputStream()
    val contentResolver = manager.context.contentResolver

    val contentValues = ContentValues()
    contentValues.put(
        MediaStore.MediaColumns.DISPLAY_NAME, fileName
    )
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
    contentValues.put(
        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
    )

    val imageUri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues,
    )

    if (imageUri != null) {
        val fileOutputStream = contentResolver.openOutputStream(imageUri)
        if (fileOutputStream != null) {
            ContentValuesBuilder.copyStream(fileInputStream, fileOutputStream)
            fileOutputStream.close()
            fileInputStream.close()
        } else {
            // Each failure branch closes the input stream before returning null.
            fileInputStream.close()
            Checks.failOnNull()
            return null
        }
    } else {
        fileInputStream.close()
        Checks.failOnNull()
        return null
    }
    return imageUri
}
