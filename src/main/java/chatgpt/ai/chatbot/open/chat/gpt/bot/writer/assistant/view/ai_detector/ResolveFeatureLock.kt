/*
 * Decides whether the AI detector is locked: premium users are never locked, others follow the
 * feature's lockedForFreeUser flag, and a missing feature counts as unlocked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import unnamed.DiscoverLayout
import unnamed.isPremium

internal fun resolveFeatureLock(
    featureProvider: DiscoverLayout,
    status: PremiumStatus,
): Boolean {
    val isPremium = status.isPremium()
    if (isPremium) {
        return false
    }

    return featureProvider.findFeatureByKey(BotFeatureKey.AI_DETECTOR)?.lockedForFreeUser ?: false
}
