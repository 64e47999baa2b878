package pkg.cq

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SummarizationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pkg.cq.loadData as loadUrlSummary
import pkg.cq.stopLoading as stopUrlSummary
import unnamed.ChatRequestAnalytics
import unnamed.HapticsSettings

/** The URL summary's loading: the link goes to the backend, and the screen ends loaded or with the error. */
class UrlSummarizationLoadingViewModel(
    val url: String,
    val apiKeyProvider: SummarizationRepository,
    logger: ChatRequestAnalytics,
    tracker: HapticsSettings,
) : SummarizationViewModel(logger, tracker) {
    /** Whether the last load ended with the summary. */
    val loadingFlag = AtomicBoolean(false)
    private var loadJob: Job? = null

    override fun loadData() {
        super.loadData()
        if (loadJob?.isActive != true) loadJob = viewModelScope.launch { loadUrlSummary() }
    }

    override fun onRetry() {
        loadJob?.cancel()
        viewModelScope.launch { stopUrlSummary() }
    }
}
