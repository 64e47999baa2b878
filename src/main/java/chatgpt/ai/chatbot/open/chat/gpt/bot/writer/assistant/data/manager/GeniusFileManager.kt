/*
 * Copies content-Uri files into a private cache folder under filesDir and deletes that folder on
 * request. copyToCache names each copy through buildCacheFileName, which reads the Uri's display
 * name with getDisplayName, then streams the content in; any exception along the way is logged and
 * yields an empty path. Image caching is handed to photoCasesImageManager.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import android.icu.text.Transliterator
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import unnamed.FileNames as ComposeUiUtils
import unnamed.Logger
import unnamed.SubscriptionRepository
import unnamed.EventAgent as TaskFunction

class GeniusFileManager(
    private val context: Context,
    private val photoCasesImageManager: PhotoCasesImageManager,
) : SubscriptionRepository {

    /**
     * clearCache builds this same path on its own, so the two must stay in sync.
     */
    private val cacheDir: File by lazy {
        File(context.filesDir, "file/cachedFile")
    }

    override fun copyToCache(uri: Uri): String {
        // create cache dir if it doesn't exist
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        try {
            // create a copy of the file and store it in cache dir
            val fileName = buildCacheFileName(uri)
            val file = File(cacheDir, fileName)

            // Uris with the same display name map to one file; FileOutputStream below truncates
            // it, so the later copy wins.
            if (!file.exists()) {
                file.createNewFile()
            }
            if (!file.exists()) {
                return file.path
            }

            // If openInputStream returns null, the file is left empty and its path is still
            // returned.
            FileOutputStream(file).use { oos ->
                context.contentResolver.openInputStream(uri).use { input ->
                    input?.copyTo(oos)
                }
            }
            return file.path
        } catch (e: Exception) {
            // Failures from getDisplayName, file creation or copying all end here, and the caller
            // gets an empty string.
            Logger.instance.tag("fileManager")
            TaskFunction.reportError()
            return ""
        }
    }

    /*
    * @return local saved image path
    * */
    suspend fun cacheImage(uri: Uri): String {
        val file = photoCasesImageManager.cacheImage(uri)
        return file?.path ?: ""
    }

    fun clearCache() {
        val fileCacheDir = File(context.filesDir, "file/cachedFile")
        if (fileCacheDir.exists()) {
            fileCacheDir.deleteRecursively()
        }
    }

    fun getDisplayName(uri: Uri): String {
        val cursor =
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?: throw Exception("unable ot get cursor")
        return cursor.use {
            cursor.moveToFirst()
            // With no rows, moveToFirst fails and this throws; cursor.use still closes the cursor.
            if (cursor.count == 0) throw Exception("uri doesn't represent any file")
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.getString(nameIndex)
        }
    }

    private fun buildCacheFileName(uri: Uri): String {
        val nameWithExtension = getDisplayName(uri)
        val extension = ComposeUiUtils.fileExtension(nameWithExtension)
        val fallbackName = buildString {
            // Drops the extension only when the last dot is neither first nor last: "notes.txt"
            // gives "notes", while ".env" and "file." stay whole.
            val nameWithoutExtension = if (nameWithExtension.lastIndexOf('.') in 1..<nameWithExtension.lastIndex) {
                nameWithExtension.substring(startIndex = 0, endIndex = nameWithExtension.lastIndexOf('.'))
            } else nameWithExtension
            // transliterate to ASCII and strip characters that are unsafe in file names
            val latinName = Transliterator.getInstance("Any-Latin; Latin-ASCII").transliterate(nameWithoutExtension)
            // Keeps letters, digits, dot, underscore, hyphen and whitespace, so "my report (v2)!"
            // becomes "my report v2".
            val cleanName = Regex("[^a-zA-Z0-9._\\-\\s]").replace(latinName, "")
            append(
                Regex("\\s+").replace(cleanName, " ")
                    .trim()
                    .ifEmpty {
                        // If nothing survives, for example a name made only of emoji, the hash of
                        // the untransliterated base name is used; it may carry a minus sign.
                        nameWithoutExtension.hashCode().toString()
                    },
            )
            append(".")
            append(extension)
        }
        return fallbackName
    }

}
