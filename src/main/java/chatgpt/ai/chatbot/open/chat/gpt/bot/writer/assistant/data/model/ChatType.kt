package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * The feature a chat belongs to; stored as ChatTypeDb of the same name. The order follows ChatTypeDb,
 * since callers pass the ordinal on (ChatMessagesLocalDatasource.removeNotSentMessages).
 */
enum class ChatType {
    CHAT, TEXT_TO_IMAGE, PHOTO, PROMPT, MUSIC, ASSISTANT, STORYTELLING, WEB_SEARCH, BOT, DOC_MASTER, WEB_OWL, LOGO,
    TATTOO, UNKNOWN,
    // Of the history's other version (its interactor and chat-lock check name them); appended, so the ordinals above stay.
    SUNO_AI, GEMINI, CHAT_GPT, DEEP_SEEK,
}
