package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** Where a deep search answer is: none asked, or still being researched. */
enum class DeepSearchStatus {
    None,
    Loading,
}
