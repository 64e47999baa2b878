/*
 * Tracks how many deep searches have been used and compares that count with a limit that depends
 * on the user's plan. On construction a background coroutine resets the stored count to 0, but
 * only when neither data source has recorded a first launch. It then always sets the local
 * first-launch flag. getDeepSearchLimit merges the loaded limit config with the premium status,
 * and the two check methods compare the stored count against that limit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.ApiClient
import unnamed.LimitOptions
import unnamed.DeepSearchLimitRepository
import unnamed.hasPremiumAccess

class GeniusDeepSearchLimitRepository(
    private val deepSearchDataSource: DeepSearchLimitLocalDataSource,
    private val deepSearchLimitDataSource: RemoteLimitConfigSource,
    private val userStateProvider: ApiClient,
    coroutineScope: CoroutineScope,
) : DeepSearchLimitRepository {
    init {
        // The coroutine is launched and not awaited, so the other methods may read the count
        // before this reset has run.
        coroutineScope.launch {
            // The reset needs both flags to be unset, so once either source reports a first launch
            // it is skipped.
            if (!deepSearchDataSource.isFirstLaunchSet() &&
                !deepSearchLimitDataSource.isFirstLaunchDeepSearchCompleted()
            ) {
                deepSearchDataSource.updateLimitValue(0)
                deepSearchLimitDataSource.saveFirstLaunchDeepSearchCompleted(true)
            }
            deepSearchDataSource.setFirstLaunchFlag(true)
        }
    }

    override suspend fun getDeepSearchLimit(): Int {
        val limitConfig = deepSearchLimitDataSource.loadLimitConfig()
        val plan = userStateProvider.getPremiumStatus()
        // The limit depends on the plan the user has at call time, so it can change between calls.
        val count = LimitOptions(limitConfig, false).getLimitCount(plan)
        // A non-positive configured limit means there is no limit
        return if (count <= 0) Int.MAX_VALUE else count
    }

    override suspend fun isDeepSearchLimitExceeded(): Boolean {
        val currentCount = deepSearchDataSource.getLimitValue()
        val limit = getDeepSearchLimit()
        // Inclusive check: with a limit of 5, a count of 5 already counts as exceeded. An
        // unlimited result of Int.MAX_VALUE is effectively never reached.
        return currentCount >= limit
    }

    override suspend fun shouldShowDeepSearchLimitPopup(): Boolean {
        val currentCount = deepSearchDataSource.getLimitValue()
        val limit = getDeepSearchLimit()

        // This check is strict, unlike isDeepSearchLimitExceeded. With a limit of 5, a count of 5
        // returns false here, so the popup needs the count to go past the limit.
        if (currentCount <= limit) return false

        // Only the flow's first emitted value is read, once per call.
        val hasShown = deepSearchDataSource.hasShownDeepSearchLimitExceededPopup.first()
        if (hasShown) return false

        val premiumStatus = userStateProvider.getPremiumStatus()
        return !premiumStatus.hasPremiumAccess()
    }
}
