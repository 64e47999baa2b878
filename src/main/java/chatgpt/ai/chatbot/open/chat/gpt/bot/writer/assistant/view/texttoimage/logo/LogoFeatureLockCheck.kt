/*
 * Decides whether the logo feature is locked for this user: premium users are never locked, and
 * others follow the layout's flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey

import unnamed.DiscoverLayout
import unnamed.isPremium

internal class LogoFeatureLockCheck {
    suspend operator fun invoke(discoverLayout: DiscoverLayout, premiumState: PremiumStatus): Boolean {
        if (premiumState.isPremium()) return false
        // A missing logo feature or a null flag counts as unlocked.
        return discoverLayout
            .findFeatureByKey(BotFeatureKey.LOGO)
            ?.lockedForFreeUser == true
    }
}
