package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

/** Where a message of the main chat was written: in the chat, or taken over from Discover or the prompts. */
enum class ChatMessageSource {
    Chat,
    Discover,
    Prompts,
}
