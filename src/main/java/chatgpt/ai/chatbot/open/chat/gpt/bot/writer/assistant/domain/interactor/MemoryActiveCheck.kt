/*
 * Decides whether the memory feature is active by combining the user's memory setting, premium
 * status and a remote flag, and exposes that decision as a flow for MemoryInteractor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.isPremium

/**
 * All three conditions must hold. For example, a premium user with memory enabled still gets false
 * if the remote config flag is off.
 */
private fun MemoryInteractor.isMemoryActive(
    isMemoryUser: Boolean,
    premiumStatus: PremiumStatus
): Boolean {
    return isMemoryUser && premiumStatus.isPremium() && remoteConfig.isMemoryEnabled()
}

/** The memory setting and the premium state together, re-evaluated when either changes. */
internal fun MemoryInteractor.memoryActiveFlow(): Flow<Boolean> {
    // The cast is what exposes isPremiumFlow, which the combine below needs.
    val premiumManager = premiumManager as GeniusPremiumManager
    // The premium flow's value is discarded and only serves as a change trigger. The status itself
    // is read again through getPremiumStatus each time.
    return combine(memoryRepository.isMemorySettingEnabledFlow(), premiumManager.isPremiumFlow) { enabled, _ ->
        isMemoryActive(enabled, premiumManager.getPremiumStatus())
    }
}
