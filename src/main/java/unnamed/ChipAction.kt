package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction

/** One action offered on a chat message, and whether it can be used right now. */
data class ChipAction(
    @JvmField val type: ViewAction,
    @JvmField val enabled: Boolean,
)
