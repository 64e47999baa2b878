package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi.UpscaleType

/** The image actions an answer offers: which upscale, and whether they can be used now. */
data class ChatActions(
    val upscaleType: UpscaleType = UpscaleType.None,
    val enabled: Boolean = false,
)
