/*
 * Decides whether the tattoo feature is locked: premium users never are, and free users only when
 * the repository marks the tattoo feature as locked for free users.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import unnamed.DiscoverLayout
import unnamed.isPremium

class FeatureAccessChecker(
  private val featureRepository: DiscoverLayout,
) {
  fun isLocked(premiumStatus: PremiumStatus): Boolean {
    if (premiumStatus.isPremium()) return false
    val feature = featureRepository.findFeatureByKey(BotFeatureKey.TATTOO)
    // A missing feature entry gives false, so the feature stays unlocked.
    return feature?.lockedForFreeUser == true
  }
}
