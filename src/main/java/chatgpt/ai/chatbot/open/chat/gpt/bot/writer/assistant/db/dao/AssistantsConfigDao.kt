package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao

/** Accessor handed out by GeniusDatabase; its queries come with the screens that use them. */
@Dao
interface AssistantsConfigDao
