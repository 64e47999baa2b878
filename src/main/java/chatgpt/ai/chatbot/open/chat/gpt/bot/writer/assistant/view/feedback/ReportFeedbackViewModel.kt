package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.`FeedbackSentEvent$Reason`
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GetDmcaReportDisplayIdUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.SendDmcaReportUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import unnamed.AnalyticsClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import unnamed.FeedbackAnalytics
import unnamed.FeedbackRepository
import unnamed.NetworkChecker

/**
 * The report sheets' view model (written from its callers: the reason sheet and the copyright
 * sheet). A reason is sent as a "feedback_sent" event; content reported for any reason but a
 * copyright one is removed from this device. A copyright report goes to the backend
 * ([SendDmcaReportUseCase]); once it is filed the reported content is hidden.
 */
class ReportFeedbackViewModel internal constructor(
    private val messages: ChatMessagesLocalDatasource,
    private val chats: ChatsLocalDatasource,
    @JvmField val analytics: FeedbackRepository,
    @JvmField val dmcaAnalytics: AnalyticsClient,
    @JvmField val playServicesCheck: NetworkChecker,
    private val sendDmcaReport: SendDmcaReportUseCase,
    private val getDmcaReportDisplayId: GetDmcaReportDisplayIdUseCase,
    private val messageDao: ChatMessageDao,
) : ViewModel() {

    private val displayId = MutableStateFlow("")

    /** The id the copyright form shows (the reported message's or chat's id on the backend). */
    val uiState: StateFlow<String> get() = displayId

    private val filed = Channel<Unit>(Channel.BUFFERED)

    /** One value each time a copyright report has been filed. */
    val fragmentEvents = filed.receiveAsFlow()

    private val errors = Channel<Int>(Channel.BUFFERED)

    /** The messages (string ids) the copyright form shows when a report could not be filed. */
    val viewEvents = errors.receiveAsFlow()

    fun loadDisplayId(args: ReportArgs) {
        viewModelScope.launch(Dispatchers.IO) { displayId.value = getDmcaReportDisplayId.getDmcaReportDisplayId(args) }
    }

    /** Submit without a connection: nothing can be filed. */
    fun submitDmcaReportOffline() {
        viewModelScope.launch { errors.send(R.string.feedback_no_connection) }
    }

    fun submitDmcaReport(args: ReportArgs) = viewModelScope.launch(Dispatchers.IO) {
        try {
            sendDmcaReport(args)
            filed.send(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            errors.send(R.string.common_network_error_dialog_message)
        }
    }

    /**
     * The reported message's local id now: uploading a chat before its report stores its messages
     * again under new local ids, so the message is found by its backend id (the one the form showed).
     */
    private suspend fun reportedMessageId(localId: Long) =
        displayId.value.takeIf { it.isNotEmpty() }?.let { messageDao.getRawMessageById(it)?.id } ?: localId

    /** A filed copyright report: the message is hidden, or the chat removed, on this device (also when the sheet closes first). */
    fun hideForDmca(args: ReportArgs) = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
        when (args) {
            is ReportArgs.Text -> messages.setHiddenById(reportedMessageId(args.messageId))
            is ReportArgs.Image -> messages.setHiddenById(reportedMessageId(args.messageId))
            is ReportArgs.Chat -> chats.deleteChatById(args.chatId)
        }
    }

    /** The reason given for an answer (a text message). */
    fun sendTextEvent(messageId: Long, reason: `FeedbackSentEvent$Reason`) = viewModelScope.launch(Dispatchers.IO) {
        if (messages.getMessageById(messageId) != null) (analytics as FeedbackAnalytics).logFeedbackSent("text", reason)
    }.also { eventJob = it }

    /** The reason's event, which looks the reported message or chat up before the removal below takes it away. */
    private var eventJob: Job? = null

    /** The reason given for a whole chat. */
    fun sendChatEvent(chatId: Long, reason: `FeedbackSentEvent$Reason`) = viewModelScope.launch(Dispatchers.IO) {
        if (chats.getChatById(chatId) != null) (analytics as FeedbackAnalytics).logFeedbackSent("chat", reason)
    }.also { eventJob = it }

    /** Reported for another reason than copyright: the message, or the chat, goes. */
    fun removeForNonDmca(args: ReportArgs) = viewModelScope.launch(Dispatchers.IO) {
        eventJob?.join()
        when (args) {
            is ReportArgs.Text -> messages.removeChatMessageById(args.messageId)
            is ReportArgs.Image -> messages.removeChatMessageById(args.messageId)
            is ReportArgs.Chat -> chats.deleteChatById(args.chatId)
        }
    }
}
