package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import unnamed.PopupConfig

/** The free daily image limit and the upgrade popups it leads to (GeniusImageLimitRepository). */
interface ImageLimitRepository {
    suspend fun isLimitExceeded(): Boolean

    suspend fun shouldShowCounterPopup(): CounterMaxSubscriptionType?

    suspend fun shouldShowLimitPopup(): PopupConfig

    suspend fun shouldShowLimitPopupForTrends(): PopupConfig
}
