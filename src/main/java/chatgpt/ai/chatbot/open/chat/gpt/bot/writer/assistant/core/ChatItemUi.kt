package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** Chat item UI constants. */
object ChatItemUi {
    /** The upscale action an image answer offers: none, the free upscale, or the pro one. */
    enum class UpscaleType {
        None,
        Upscale,
        Pro,
    }
}
