/*
 * Checks whether a bot feature is locked for free users by reading the current discover data once
 * and matching the feature by class.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.first

class CheckFeatureLockedUseCase(
    private val featureInteractor: GeniusDiscoverInteractor,
) {
    suspend fun isFeatureLocked(feature: Class<out BotFeature>, isForced: Boolean): Boolean {
        // Forced checks return unlocked without reading the flow.
        if (isForced) return false

        // A feature that is not found counts as unlocked.
        return featureInteractor
            .discoverFlow
            .first()
            .findFeature { feature.isInstance(it) }
            ?.lockedForFreeUser == true
    }
}
