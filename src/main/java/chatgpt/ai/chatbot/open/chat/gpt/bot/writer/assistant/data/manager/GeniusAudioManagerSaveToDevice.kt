/*
 * Publishes a cached audio file to the shared Music collection through MediaStore, named after the
 * path's last segment. A row is inserted first, then the file is copied into that row's output
 * stream; a failure at either step is only logged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import timber.log.Timber

internal fun String.saveAudioToDevice(geniusAudioManager: GeniusAudioManager) {
    // For example, a path ending in cache/reply.mp3 yields reply.mp3.
    val fileName = split(delimiters = charArrayOf('/')).last()
    val audioFile = File(this)
    // Throws if the file is missing, before any MediaStore row is inserted.
    val fileInputStream = FileInputStream(audioFile)
    fileInputStream.use { _ ->

    val contentResolver = geniusAudioManager.context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
    }

    val uri = contentResolver.insert(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        contentValues
    )

    uri?.let {
        contentResolver.openOutputStream(it)?.let { outputStream ->

            fileInputStream.copyTo(outputStream)
            outputStream.close()

        } ?: Timber.e("The audio could not be written to the device's music")

    } ?: Timber.e("The audio could not be added to the device's music")
    }
}
