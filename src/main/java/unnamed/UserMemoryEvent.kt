package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** What the memory settings screen asks its fragment to open. */
sealed interface UserMemoryEvent

/** The manage-memory screen (premium users). */
object OpenManageMemoryEvent : UserMemoryEvent

/** The paywall banner [prompt] (memory is a premium feature). */
data class OpenBannerEvent(val prompt: BannerFromUi) : UserMemoryEvent
