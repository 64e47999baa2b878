/*
 * Decides whether image generation is locked for a free user. Premium users are never locked. The
 * logo and tattoo flows each take one snapshot of the discover flow and look up their feature by
 * key. A key missing from that snapshot counts as unlocked. Every other flow defers to
 * CheckFeatureLockedUseCase for the TextToImage feature class.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import kotlinx.coroutines.flow.first

class CheckTextToImageLockedUseCase(
    private val featureInteractor: GeniusDiscoverInteractor,
    private val botFeatureUseCase: CheckFeatureLockedUseCase
) {
    suspend operator fun invoke(
        isUserPremium: Boolean,
        isLogoFlow: Boolean,
        isTattooFlow: Boolean
    ): Boolean {
        if (isUserPremium) return false
        // Logo is tested first, so a call with both isLogoFlow and isTattooFlow true is judged by
        // the LOGO feature alone.
        return if (isLogoFlow) {
            val discoverFlow = featureInteractor.discoverFlow.first()
            val feature = discoverFlow.findFeatureByKey(BotFeatureKey.LOGO)
            feature != null && feature.lockedForFreeUser
        } else if (isTattooFlow) {
            val discoverFlow = featureInteractor.discoverFlow.first()
            val feature = discoverFlow.findFeatureByKey(BotFeatureKey.TATTOO)
            feature != null && feature.lockedForFreeUser
        } else {
            botFeatureUseCase.isFeatureLocked(BotFeature.TextToImage::class.java, false)
        }
    }
}
