package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat

/** Analytics of the reset-conversation question; [Source] names the chat it was asked in. */
class RefreshConfirmedEvent private constructor() {
    enum class Source(@JvmField val value: String) {
        CommonChat("common_chat"),
        TextToImage("text_to_image"),
        Assistant("assistant"),
    }
}
