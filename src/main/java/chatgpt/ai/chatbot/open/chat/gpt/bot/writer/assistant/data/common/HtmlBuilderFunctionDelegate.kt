/*
 * Mirrors the HTML builder status of a chat choice into the chat's stored function-scope state and
 * logs generation failures to analytics. It also stores a record for a generated HTML report and
 * downloads that report in the background. Both methods work through the same local data source.
 * The shared reportedIds set links the status cases: INIT clears a chat's entry, so the next ERROR
 * for that chat is logged again.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ReportActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Status
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReportDownloader
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.HtmlBuilderLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import kotlinx.coroutines.launch
import unnamed.ChatRequestAnalytics
import unnamed.ChatChoiceBase
import unnamed.CoroutineContextHolder
import unnamed.ReportEntity
import unnamed.ReportRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class HtmlBuilderFunctionDelegate(
    private val localDataSource: ChatMessagesLocalDatasource,
    private val dataManager: ReportDownloader,
    private val scope: CoroutineContextHolder,
    private val analytics: ChatRequestAnalytics,
) {

    suspend fun checkHtmlBuilderScopeStatus(
        sessionId: Long,
        choiceBase: ChatChoiceBase,
        userPrompt: String,
    ) {
        // A choice with no HTML_BUILDER status returns here, and nothing is stored or logged.
        val htmlBuilderStatus = choiceBase.findStatus(FunctionScopeType.HTML_BUILDER) ?: return
        when (htmlBuilderStatus) {
            Status.INIT -> {
                // Removing the id at INIT lets a failure in this new generation be logged, even if
                // an earlier one for the same chat was already logged.
                reportedIds.remove(sessionId)
                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.HTML_BUILDER,
                    state = HtmlBuilderLoadingState.Generating.name,
                )
            }

            // DONE and ERROR both store None. Only ERROR also logs to analytics.
            Status.DONE -> {
                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.HTML_BUILDER,
                    state = HtmlBuilderLoadingState.None.name,
                )
            }

            Status.ERROR -> {
                localDataSource.updateFunctionScopeState(
                    chatId = sessionId,
                    scopeType = FunctionScopeStateType.HTML_BUILDER,
                    state = HtmlBuilderLoadingState.None.name,
                )
                // A failure is reported once per chat until a new generation starts
                if (reportedIds.add(sessionId)) {
                    analytics.logReportAction(
                        action = ReportActionEvent.Action.Failed,
                        prompt = userPrompt,
                        count = null,
                    )
                }
            }
        }
    }

    suspend fun saveReport(
        chatId: Long,
        request: ReportRequest
    ) {
        val fileId = UUID.randomUUID().toString()

        val url = request.url.substringBefore('?').substringBefore('#')
        // With url as the default, a url with no '/' is used whole. A url ending in '/' gives an
        // empty segment, so the title is used instead.
        val fileName = url.substringAfterLast('/', url).takeIf { it.isNotEmpty() } ?: request.title
        val entity = ReportEntity(
            fileId = fileId,
            chatId = chatId,
            chatChoiceId = "",
            url = request.url,
            title = request.title,
            fileName = fileName,
            mimeType = "generated_html",
            state = FileSyncState.Processing,
        )
        // The row is inserted as Processing before the download starts, so it already exists when
        // the downloader gets the entity. saveReport returns without waiting for the download.
        localDataSource.insertReport(entity)
        // The download runs in the injected scope, so it is not tied to the coroutine that called
        // saveReport.
        scope.launch {
            dataManager.downloadReport(request, entity)
        }
    }

    /**
     * Holds the chat ids whose failure has already been logged. add returns false for an id
     * already present, which blocks repeat logs.
     */
    private val reportedIds = ConcurrentHashMap.newKeySet<Long>()
}
