package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

/**
 * The chats DAO and its generated implementation stand as one class, ChatsDaoImpl, which its callers (the chat data
 * sources, GeniusDaoFactory) name; the database's accessor hands it out under these names.
 */
typealias ChatsDao = ChatsDaoImpl

typealias ChatsDao_Impl = ChatsDaoImpl
