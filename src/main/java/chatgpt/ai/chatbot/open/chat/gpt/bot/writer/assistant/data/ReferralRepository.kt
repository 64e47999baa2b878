/*
 * Exposes the referral link and counters kept in a preference store as one flow, and refreshes or
 * credits them through a remote source. referralState reads the same store that configUseCase
 * owns, so a successful updateReferralsConfig hands the fetched data to configUseCase, and any
 * resulting store change reaches collectors of referralState.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.ReferralsRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ChatUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ReferralConfig
import unnamed.ReferralLinkProvider
import unnamed.UserInvitedEvent
import unnamed.UserRepository

class ReferralRepository(
    private val remoteSource: ReferralsRemoteDataSource,
    private val configUseCase: ChatUseCase,
    private val eventLogger: ReferralLinkProvider
) : UserRepository {

    /**
     * The stored link and counts. Each value is deduplicated, so writes to unrelated keys of the
     * store don't re-emit.
     */
    val referralState: Flow<ReferralConfig> = combine(
        configUseCase.dataStore.data.map { it[ChatUseCase.LINK_KEY].orEmpty() }.distinctUntilChanged(),
        configUseCase.dataStore.data.map { it[ChatUseCase.REQUESTS_FOR_INVITE_KEY] ?: 0 }.distinctUntilChanged(),
        configUseCase.dataStore.data.map { it[ChatUseCase.INVITED_USERS_KEY] ?: 0 }.distinctUntilChanged(),
        configUseCase.dataStore.data.map { it[ChatUseCase.EARNED_REFERRALS_KEY] ?: 0 }.distinctUntilChanged(),
    ) { link, requestsForInvite, invitedUsers, earnedReferrals ->
        ReferralConfig(link, requestsForInvite, invitedUsers, earnedReferrals)
    }

    /**
     * Any exception from the fetch or from configUseCase is captured as a failed Result instead of
     * propagating, so callers must check the Result to see whether the refresh happened.
     */
    override suspend fun updateReferralsConfig(): Result<Unit> = runCatching {
        configUseCase(remoteSource.getReferralConfig())
    }

    /**
     * The invite event is logged only after addReferralCredits returns; if that call throws, the
     * exception propagates and no event is logged.
     */
    override suspend fun addReferralRequests(code: String): Unit {
        remoteSource.addReferralCredits(code)
        eventLogger.logEvent(UserInvitedEvent.USER_INVITED)
    }
}
