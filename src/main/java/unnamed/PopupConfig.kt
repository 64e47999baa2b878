package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType

/** Which image-limit popup to show: the limit alert, a subscriber's counter popup, or none. */
sealed interface PopupConfig {
    object LimitExceeded : PopupConfig

    data class SubscriptionCounter(val type: CounterMaxSubscriptionType) : PopupConfig

    object None : PopupConfig
}
