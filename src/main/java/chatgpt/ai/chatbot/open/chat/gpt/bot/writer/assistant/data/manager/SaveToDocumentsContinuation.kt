/*
 * Copies the file at filePath into the shared Documents collection as an HTML entry and returns
 * true only when the whole copy succeeds. invoke goes through create to get a new instance, then
 * runs invokeSuspend, which does blocking I/O and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import unnamed.wx5

// Copies a saved report file into the shared Documents folder through MediaStore.
internal final class SaveToDocumentsContinuation(
    val reportSaver: GeniusReportSaver,
    val filePath: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Boolean>, Any?> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend never reads it.
     */
    var scope: Any? = null

    public override fun create(item: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SaveToDocumentsContinuation(reportSaver, filePath, completion as Continuation<Any?>)
        continuation.scope = item
        return continuation
    }

    public override fun invoke(p1: CoroutineScope?, p2: Continuation<Boolean>): Any? {
        return (create(p1, p2) as SaveToDocumentsContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = reportSaver.context
        val contentResolver: ContentResolver = context.contentResolver
        val values = ContentValues()
        // For "/a/b/report.html" this gives "report.html"; a path with no slash is used whole.
        val displayName = filePath.substringAfterLast('/', filePath)
        val relativePath = Environment.DIRECTORY_DOCUMENTS
        // The keys are MediaStore column names written as literals, and relative_path puts the
        // entry under the Documents directory.
        values.put("_display_name", displayName)
        values.put("mime_type", "text/html")
        values.put("relative_path", relativePath)
        var saved = false
        var uri: Uri?
        try {
            // If the insert fails, the code calls wx5.L and sets uri to null, so the method
            // returns false with nothing to clean up. A cancellation is rethrown unchanged.
            uri = context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            wx5.L()
            uri = null
        }
        if (null == uri) {
            return false
        }
        // Once the entry exists, any failure deletes it so that no empty or partial file is left.
        // runCatching keeps an error from the delete from replacing the original one.
        try {
            val out = contentResolver.openOutputStream(uri)
                ?: throw IllegalStateException("openOutputStream returned null")
            out.use { out ->
                FileInputStream(File(filePath)).use { input ->
                    input.copyTo(out, DEFAULT_BUFFER_SIZE)
                }
            }
            saved = true
        } catch (ce: CancellationException) {
            // Remove the incomplete entry before passing the cancellation on
            runCatching { contentResolver.delete(uri, null, null) }
            throw ce
        } catch (e: Exception) {
            runCatching { contentResolver.delete(uri, null, null) }
            wx5.L()
        }
        // saved stays false after any failure other than cancellation, and by then the entry has
        // been removed.
        return saved
    }
}
