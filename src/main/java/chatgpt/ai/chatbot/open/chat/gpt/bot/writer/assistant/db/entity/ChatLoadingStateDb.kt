package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Stored by name in ChatDb.chatLoadingState (the migration default is None). */
enum class ChatLoadingStateDb {
    None, ResponseWaiting, BotTyping, ChatNeedRestore, AwaitingHistory,
}
