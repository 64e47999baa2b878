package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.ReferralsRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ChatUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ReferralLinkProvider
import unnamed.UserInvitedEvent
import unnamed.UserRepository

class ReferralRepository(
    private val remoteSource: ReferralsRemoteDataSource,
    private val configUseCase: ChatUseCase,
    local: UserInfoLocalDatasource,
    private val firebase: FirebaseRemoteConfigSource,
    private val eventLogger: ReferralLinkProvider
) : UserRepository {

    /**
     * Emits only once all four sources have a value. Each source is deduplicated, so writes to
     * unrelated fields in either store don't re-emit.
     */
    private val config = combine(
        configUseCase.dataStore.data.map { it.referralsConfig }.distinctUntilChanged(),
        configUseCase.dataStore.data.map { it.referralBonuses }.distinctUntilChanged(),
        local.dataStore.data.map { it.hasSuccessLoadings }.distinctUntilChanged(),
        local.dataStore.data.map { it.userMessagesAmount }.distinctUntilChanged(),
        ::GeniusReferralRepositoryConfig
    )

    /**
     * Failures from the fetch or from storing the config come back as a failed Result instead of
     * being thrown.
     */
    override suspend fun updateReferralsConfig(): Result<Unit> = runCatching {
        configUseCase(remoteSource.getReferralConfig())
    }

    override suspend fun addReferralRequests(code: String): Unit {
        remoteSource.addReferralCredits(code)
        // The invited event is logged only if crediting returns normally. A thrown error skips it
        // and reaches the caller.
        eventLogger.logEvent(UserInvitedEvent)
    }
}
