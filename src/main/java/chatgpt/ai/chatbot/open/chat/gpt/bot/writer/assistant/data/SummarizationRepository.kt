package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusUrlSummarizationRemoteManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.sendUrlToSummarize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.fold

/**
 * The summaries: a link is summarized by the backend and its summary kept for the summary chat.
 * (The summary chat's own storage, data/datasource/local/summarization, is not in the build yet.)
 */
class SummarizationRepository(
    private val urlSummarizationRemoteManager: GeniusUrlSummarizationRemoteManager,
    private val userInfoRepository: UserInfoRepository,
) {
    private val summaryState = MutableStateFlow<Pair<String, String>?>(null)

    /** The last link summarized, with its summary. */
    val summary: StateFlow<Pair<String, String>?> = summaryState

    suspend fun saveUrl(url: String): Result<String> = runCatching {
        val text = urlSummarizationRemoteManager.sendUrlToSummarize(url).fold("") { text, piece -> text + piece }
        summaryState.value = url to text
        text
    }

    /** Forgets the summary once its chat is left or reset. */
    fun clearSummary() {
        summaryState.value = null
    }

    /** The user's credits after a request, from the backend. */
    suspend fun syncUserData() = userInfoRepository.syncUserInfo()
}
