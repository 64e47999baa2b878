/*
 * Loads the JSON system instructions, preferring a copy stored through the DAO and falling back to
 * a bundled asset whose path comes from a string resource. On the asset path, the whole file is
 * read, handed to cacheSystemInstructions and then decoded, so a later call finds the stored copy.
 * Both reads run on Dispatchers.IO, and all decoding goes through the injected Json instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao as SystemInstructionsUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.SystemInstructions
import unnamed.SystemInstructionsDb

class SystemInstructionsLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val systemInstructionDao: SystemInstructionsUpdater
) {
    /*
     * системные иструкции сначала проверяем закешированные
     * закешированных нет, то считываем из ассета и кладем в кеш
     */
    suspend fun getSystemInstructions(): SystemInstructions {
        return getCachedSystemInstructions() ?: getAssetSystemInstructions()
    }

    /**
     * Yields null when the DAO returns no row, which sends getSystemInstructions on to the asset.
     */
    private suspend fun getCachedSystemInstructions() = withContext(Dispatchers.IO) {
        systemInstructionDao.getSystemInstructions()
            ?.text
            ?.let(::parseSystemInstructions)
    }

    private suspend fun getAssetSystemInstructions() = withContext(Dispatchers.IO) {
        val systemInstructionsFile =
            context.assets.open(context.getString(R.string.system_instructions_path))
        val systemInstructionsContent =
            systemInstructionsFile.bufferedReader().use { it.readText() }
        cacheSystemInstructions(systemInstructionsContent)
        // If the text fails to decode, this call throws to the caller, and cacheSystemInstructions
        // will already have declined to store it.
        parseSystemInstructions(systemInstructionsContent)
    }

    private fun parseSystemInstructions(text: String): SystemInstructions {
        return json.decodeFromString<SystemInstructions>(text)
    }

    // Only content that parses successfully is cached.
    suspend fun cacheSystemInstructions(systemInstructionsContent: String) {
        val systemInstructionsDb =
            SystemInstructionsDb(0, systemInstructionsContent).takeIf {
                runCatching { parseSystemInstructions(it.text) }.isSuccess
            } ?: return

        systemInstructionDao.updateSystemInstructions(systemInstructionsDb)
    }
}
