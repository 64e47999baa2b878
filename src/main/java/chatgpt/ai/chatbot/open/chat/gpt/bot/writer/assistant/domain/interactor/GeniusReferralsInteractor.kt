package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository
import unnamed.NetworkMonitor
import unnamed.NetworkStateProvider
import unnamed.ReferralsDataSource

class GeniusReferralsInteractor(
    private val referralRepository: ReferralsDataSource,
    private val networkMonitor: NetworkStateProvider,
) {
    suspend fun updateReferralConfig(): Result<Unit> {
        // When offline the repository is never called, and the caller gets NO_CONNECTION as a
        // failed Result instead of a thrown exception.
        if (!(networkMonitor as NetworkMonitor).isConnected()) {
            return Result.failure(NoConnectionException.NO_CONNECTION)
        }
        return (referralRepository as ReferralRepository).updateReferralsConfig()
    }
}
