package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository as ReferralsDataSource
import unnamed.NetworkChecker as NetworkStateProvider

class GeniusReferralsInteractor(
    private val referralRepository: ReferralsDataSource,
    private val networkMonitor: NetworkStateProvider,
) {
    suspend fun updateReferralConfig(): Result<Unit> {
        // When offline the repository is never called, and the caller gets NO_CONNECTION as a
        // failed Result instead of a thrown exception.
        if (!networkMonitor.hasNetwork()) {
            return Result.failure(NoConnectionException)
        }
        return referralRepository.updateReferralsConfig()
    }

    /** Applies a referral code the app was opened with: the inviter is credited for this user. */
    suspend fun setReferralCode(code: String) {
        referralRepository.addReferralRequests(code)
    }

    /** The user's referral link and counts as last loaded. */
    val repository get() = referralRepository
}
