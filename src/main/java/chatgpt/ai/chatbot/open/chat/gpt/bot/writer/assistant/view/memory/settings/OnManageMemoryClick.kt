package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import unnamed.BannerEvent
import unnamed.PremiumEvent

/**
 * Only premium users get PremiumEvent.OPEN; everyone else gets the memory lock banner.
 */
internal suspend fun UserMemoryViewModel.onManageMemoryClick() {
    if (state.value.isPremium) {
        eventChannel.send(PremiumEvent.OPEN)
    } else {
        eventChannel.send(BannerEvent(BannerFromUi.MEMORY_LOCK))
    }
}
