package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Where a chat lives; value is stored in ChatDb.chatSource (default local_storage). */
enum class ChatSourceDb(@JvmField val value: String) {
    LoggedInUser("logged_in_user"), AnonymousUser("anonymous_user"), Local("local_storage"),
}
