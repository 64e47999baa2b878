/*
 * Attaches the given paths, parsed as Uris, to the chat under chatKey on the IO dispatcher; a null
 * list does nothing, and failures are only logged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileAttachment

private suspend fun PhotoCasesChatViewModel.uploadFiles(paths: List<String>?) = withContext(Dispatchers.IO) {
    try {
        paths?.let { fileInteractor.attachFiles(chatKey, it.map { path -> FileAttachment(Uri.parse(path), null) }) }
    } catch (e: Exception) {
        // Rethrown so that cancellation still propagates.
        if (e is CancellationException) throw e
        Log.e("PhotoCasesChat", "Attaching files failed", e)
    }
}
