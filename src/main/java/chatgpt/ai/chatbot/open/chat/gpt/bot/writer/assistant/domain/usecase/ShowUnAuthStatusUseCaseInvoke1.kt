/*
 * Returns true only for a user in one of three premium tiers whose next auth state is a
 * GeniusStorytellingInteractor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import auth.AuthState
import auth.GeniusStorytellingInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus

/**
 * Any status outside the three listed returns false, whatever nextScreen is.
 */
suspend fun showUnAuthStatus(currentStatus: PremiumStatus, nextScreen: AuthState): Boolean =
    currentStatus in arrayOf(
        PremiumStatus.PREMIUM,
        PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION,
        PremiumStatus.PREMIUM_MAX,
    ) && nextScreen is GeniusStorytellingInteractor
