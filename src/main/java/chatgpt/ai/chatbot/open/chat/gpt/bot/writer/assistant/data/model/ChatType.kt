package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * The feature a chat belongs to; stored as ChatTypeDb of the same name. The order follows ChatTypeDb,
 * since callers pass the ordinal on (ChatMessagesLocalDatasource.removeNotSentMessages).
 */
enum class ChatType {
    CHAT, TEXT_TO_IMAGE, PHOTO, PROMPT, MUSIC, ASSISTANT, STORYTELLING, WEB_SEARCH, BOT, DOC_MASTER, WEB_OWL, LOGO,
    TATTOO, UNKNOWN,
}
