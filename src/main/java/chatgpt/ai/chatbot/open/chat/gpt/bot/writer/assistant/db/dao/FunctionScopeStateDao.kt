package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

/** The state of the tool steps (web search, image generation, ...) of a chat's latest answer. */
@Dao
interface FunctionScopeStateDao {
    /** Sets the state of the step of [type] on the chat's latest answer, adding the row if the answer has none. */
    suspend fun updateScopeState(chatId: Long, type: FunctionScopeStateTypeDb, status: String)

    /** Sets the step of [type] on every answer of the chat to [status]. */
    suspend fun update(type: FunctionScopeStateTypeDb, chatId: Long, status: String)
}
