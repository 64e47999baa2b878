/*
 * Downloads a requested report and stores its attachment record in the local data source, marked
 * Success or Error depending on how the download went.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.ReportEntity
import unnamed.ReportRequest
import unnamed.SyncEvents

internal suspend fun CoroutineScope.saveReportJob(
    delegate: HtmlBuilderFunctionDelegate,
    request: ReportRequest,
    report: ReportEntity,
) {
    runCatching {
        val (remoteId, url) = delegate.dataManager.download(request.source, request.title)
        // A null url keeps the report's existing imageUrl.
        val saved = report.copy(
            fileId = remoteId,
            imageUrl = url ?: report.imageUrl,
            syncState = FileSyncState.Success,
        )
        delegate.localDataSource.insertAttachment(saved)
    }.onFailure {
        // Cancellation is rethrown so the coroutine still stops and no Error state is written.
        if (it is CancellationException) throw it
        // A failure while storing the error state is ignored.
        runCatching {
            delegate.localDataSource.insertAttachment(report.copy(syncState = FileSyncState.Error))
        }
        // This runs even if storing the Error state failed.
        SyncEvents.broadcastReset()
    }
}
