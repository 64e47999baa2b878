/*
 * Sends one of two events on the view model's channel: the manage-memory screen for premium users,
 * otherwise the memory-lock banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import unnamed.OpenBannerEvent
import unnamed.OpenManageMemoryEvent

internal suspend fun UserMemoryViewModel.onManageMemoryClick() {
    if (state.value.isPremium) {
        eventChannel.send(OpenManageMemoryEvent)
    } else {
        eventChannel.send(OpenBannerEvent(BannerFromUi.MEMORY_LOCK))
    }
}
