/*
 * Chooses which popup, if any, to show around image generation. Premium status comes from the
 * subscription manager. The free image limit and the pro counter thresholds come from the limits
 * repository's stored config. Usage counts and shown flags come from the local usage source. Both
 * popup methods combine the limit check with the counter check, and the limit alert takes priority
 * over the counter popup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository
import unnamed.PopupConfig
import unnamed.SubscriptionCounter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumManager
import unnamed.isFreePlan
import unnamed.isProPlan

class GeniusImageLimitRepository(
    scope: CoroutineScope,
    val subscriptionManager: PremiumManager,
    val localUsageDataSource: ImageLimitLocalDataSource,
    val limitsRepository: LimitsRepository
) : ImageLimitRepository {
    init {
        scope.launch {
        }
    }

    override suspend fun isLimitExceeded(): Boolean {
        if ((subscriptionManager as GeniusPremiumManager).isPremium()) return false
        val limitsConfig = (limitsRepository as GeniusLimitsRepository).localDataSource.loadLimitConfig()
        val imageLimit =
            limitsConfig.free.limits?.image ?: 0
        // A missing or non-positive free image limit counts as no limit at all.
        if (imageLimit <= 0) return false
        val usage = localUsageDataSource.getLimitValue()
        // The limit is exceeded once usage reaches it: with a limit of 5, a usage of 5 returns
        // true.
        return imageLimit <= usage
    }

    override suspend fun shouldShowCounterPopup(): CounterMaxSubscriptionType? {
        val premiumStatus = (subscriptionManager as GeniusPremiumManager).getPremiumStatus()
        val limitsConfig = (limitsRepository as GeniusLimitsRepository).localDataSource.loadLimitConfig()
        val remoteProIds =
            limitsConfig.pro.counter ?: emptyList()
        val usage = localUsageDataSource.getCounterValue()
        // This is the index of the current counter value in the pro threshold list, or -1 when it
        // is absent: thresholds [3, 10] and a count of 10 give 1.
        val matchedId = remoteProIds.indexOf(usage)
        if (premiumStatus.isFreePlan || !premiumStatus.isProPlan || matchedId == -1)
            return null
        // Each threshold index has its own shown flag, checked separately from the others.
        val wasShown = localUsageDataSource.isCounterPopupWasShown(matchedId)
        if (wasShown) return null
        // Maps the index to the enum entry whose value equals it, and gives null if no entry
        // matches.
        return CounterMaxSubscriptionType.entries.firstOrNull { it.value == matchedId }
    }

    override suspend fun shouldShowLimitPopup(): PopupConfig {
        // The counter check runs first, even when the limit alert ends up winning.
        val counterType = shouldShowCounterPopup()
        return when {
            // The limit alert is shown only while the stored flag is unset.
            isLimitExceeded() && !localUsageDataSource.dataStore.data
                .map { preferences -> preferences[ImageLimitLocalDataSource.limitPopupShownKey] ?: false }
                .first() -> PopupConfig.LimitExceeded
            counterType != null -> SubscriptionCounter(counterType)
            else -> PopupConfig.None
        }
    }

    /**
     * Unlike [shouldShowLimitPopup], ignores the stored flag and returns the limit alert
     * whenever the image limit is exceeded.
     */
    override suspend fun shouldShowLimitPopupForTrends(): PopupConfig {
        val counterType = shouldShowCounterPopup()
        return when {
            isLimitExceeded() -> PopupConfig.LimitExceeded
            counterType != null -> SubscriptionCounter(counterType)
            else -> PopupConfig.None
        }
    }

}
