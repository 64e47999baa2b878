package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import unnamed.AssistantsConfigDb

/** The synced assistants config: one row holding the config file's text. */
@Dao
interface AssistantsConfigDao {
    suspend fun getAssistantsConfig(): AssistantsConfigDb?

    fun observeAssistantsConfig(): Flow<AssistantsConfigDb?>

    /** Replaces the stored config with [config]. */
    suspend fun addAssistantsConfig(config: AssistantsConfigDb)
}
