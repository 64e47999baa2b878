/*
 * Moves a download onto the IO dispatcher and returns whatever the injected downloader's download
 * call returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Analytics

internal class ReportDownloader(
    private val context: Context,
    private val downloader: Analytics
) {

    suspend fun download(
        url: String,
        fileName: String
    ) = withContext(Dispatchers.IO) {
        // The downloader takes the file name first and then the URL, the reverse of download's own
        // parameters.
        downloader.download(
            fileName,
            url
        )
    }
}
