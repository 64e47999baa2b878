/*
 * Downloads a report's HTML into a file named from a hash of its id or URL. It then searches the
 * start of that file for a title. It returns the saved path with the first title found, or null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import java.io.File
import java.io.FileInputStream
import kotlin.math.absoluteValue
import unnamed.DownloadedReport
import unnamed.FileUtils
import unnamed.ReportTitles

internal class ReportDownloaderDownload(
    private val repository: ReportDownloader,
    private val reportId: String?,
    private val url: String
) {

    suspend operator fun invoke(): DownloadedReport {
        // A null or empty reportId falls back to the URL, so the same id or URL always maps to the
        // same file name.
        val safeTag = if (reportId.isNullOrEmpty().not()) reportId else url
        val folder = FileUtils.getDirectory(repository.context, "reports/htmlReports")
        val filename = "ChatBox-report-${safeTag.hashCode().absoluteValue}.html"
        val file = File(folder, filename)
        if (file.exists().not()) file.createNewFile()
        val response = repository.downloader.fetch(url)
        val source = response.source().inputStream()
        source.use { FileUtils.writeToFile(file, it) }

        // Only the first 64 KiB of the saved report are read to look for a title.
        val html = runCatching {
            // Read errors are caught by runCatching, leaving the title null while the path is
            // still returned.
            FileInputStream(file).use {
                val buffer = ByteArray(65536)
                var offset = 0
                // A single read may return fewer bytes than asked, so the loop runs until the
                // buffer is full or the stream ends.
                while (offset < buffer.size) {
                    val read = it.read(buffer, offset, buffer.size - offset)
                    if (read <= 0) break
                    offset += read
                }
                // An empty file gives null html and therefore a null title.
                if (offset <= 0) null else String(buffer, 0, offset, Charsets.UTF_8)
            }
        }.getOrNull()

        val title = html?.let { htmlContent ->
            ReportTitles.findFirstMatch(htmlContent, ReportTitles.PATTERN_1)
                ?: ReportTitles.findFirstMatch(htmlContent, ReportTitles.PATTERN_2)
                ?: ReportTitles.findFirstMatch(htmlContent, ReportTitles.PATTERN_3)
                ?: ReportTitles.findFirstMatch(htmlContent, ReportTitles.PATTERN_4)
        }
        return DownloadedReport(path = file.path, title = title)
    }
}
