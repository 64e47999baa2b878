package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomAssistantsLocalDatasource @Inject constructor(
    private val database: CustomAssistDatabase,
    private val context: CoroutineContext
) {

    /**
     * An unknown id yields null. The injected context is passed to the mapping, not used for the
     * dispatcher switch.
     */
    suspend fun getCustomAssistantById(assistantId: String): CustomAssistant? = withContext(Dispatchers.IO) {
        database.getCustomAssistantById(assistantId)?.toCustomAssistant(context)
    }

}
