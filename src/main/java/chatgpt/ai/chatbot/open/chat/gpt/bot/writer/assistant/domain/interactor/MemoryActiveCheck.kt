package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import unnamed.isPremium

private fun MemoryInteractor.isMemoryActive(
    isMemoryUser: Boolean,
    premiumStatus: PremiumStatus
): Boolean {
    // All three must hold; remote config is read only when the first two pass.
    return isMemoryUser && premiumStatus.isPremium() && remoteConfig.isMemoryEnabled()
}
