/*
 * Premium users have their switch value written to local storage; others get the memory-lock
 * banner instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import unnamed.OpenBannerEvent

internal suspend fun UserMemoryViewModel.onToggle(enabled: Boolean) {
    if (state.value.isPremium) {
        // The write happens only in this branch, so non-premium taps change nothing stored.
        useCase.memoryRepository.localDataSource.setMemoryEnabled(enabled)
    } else {
        eventChannel.send(OpenBannerEvent(BannerFromUi.MEMORY_LOCK))
    }
}
