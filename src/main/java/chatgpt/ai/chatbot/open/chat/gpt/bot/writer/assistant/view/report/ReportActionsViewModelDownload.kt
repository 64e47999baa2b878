/*
 * Saves a report's local file to documents and always clears downloadingState. It then tracks a
 * consented download event only on success, and sends Saved or Failed on eventChannel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ReportDownloadEvent
import java.util.concurrent.CancellationException
import unnamed.fz7

internal suspend fun ReportActionsViewModel.downloadReport(data: ReportViewerData, source: ReportDownloadEvent.Source) {
        val saved = try {
            reportRepository.saveToDocuments(data.localPath)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fz7.a.L()
            false
        } finally {
            downloadingState.value = false
        }
        if (saved) {
            analytics.trackIfConsented(ReportDownloadEvent(source, data.assistantId, data.fileId))
        }
        eventChannel.send(if (saved) ReportSaveResult.Saved else ReportSaveResult.Failed)
    }
