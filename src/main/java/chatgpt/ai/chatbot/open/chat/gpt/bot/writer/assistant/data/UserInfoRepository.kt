/*
 * Holds the user's credit balance and account sync: credits stream from the local datasource into
 * a hot StateFlow, access comes from premium status or a positive balance, saving credits also
 * passes an event to the analytics client, and syncUserInfo copies remote user info into local
 * preferences on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.UserInfoRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import unnamed.AnalyticsClient
import unnamed.CreditsChangedEvent
import unnamed.PremiumStatusProvider
import unnamed.ApiKeyStore
import unnamed.RemoteConfigSource

class UserInfoRepository(
    scope: CoroutineScope,
    private val localDataSource: CreditsLocalDatasource,
    private val remoteDataSource: UserInfoRemoteDatasource,
    private val preferences: UserInfoLocalDatasource,
    private val firebaseSource: FirebaseRemoteConfigSource,
    private val eventTracker: AnalyticsClient,
    private val premiumStatusProvider: PremiumStatusProvider,
) : RemoteConfigSource, ApiKeyStore {

    val creditsState: StateFlow<Int> =
        localDataSource.getCreditsFlow().map { it ?: 0 }.distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, -1)

    val hasAccess: Boolean get() = premiumStatusProvider.isPremium() || creditsState.value > 0

    override fun hasAccess() = hasAccess

    override suspend fun saveCredits(credit: Int?) {
        // A null credit is ignored: nothing is stored and no event is sent.
        credit ?: return
        localDataSource.saveCredits(credit)
        eventTracker.trackIfConsented(
            CreditsChangedEvent(
                remains = credit,
                isPremium = premiumStatusProvider.isPremium()
            )
        )
    }

    override suspend fun syncUserInfo(): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Any failure of the fetch or the save comes back as a failed Result instead of being
            // thrown.
            runCatching {
                preferences.saveUserInfo(remoteDataSource.getUserInfo())
            }
        }
}
