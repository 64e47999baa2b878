package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus

import unnamed.UserMemoryState
import unnamed.isPremium

/**
 * Reduces PremiumStatus to a boolean so the memory screens need only check state.isPremium.
 */
internal fun mapUserMemoryState(
    enabled: Boolean,
    premiumStatus: PremiumStatus
): UserMemoryState {
    return UserMemoryState(
        memoryEnabled = enabled,
        isPremium = premiumStatus.isPremium(),
    )
}
