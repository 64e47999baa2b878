package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.SystemInstructionsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions.SystemInstructionsRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import unnamed.ApiManagerRef
import timber.log.Timber

/**
 * Manages system instructions using a simple interface
 */
internal class GeniusSystemInstructionManager(
    private val localDataSource: SystemInstructionsLocalDatasource,
    private val remoteDataSource: SystemInstructionsRemoteDatasource,
) : ApiManagerRef {

    /**
     * Get the custom assistant instruction with its placeholders filled in
     */
    suspend fun getCustomAssistantInstruction(age: String, gender: String, behaviour: String, relation: String): String {
        // Every occurrence of each placeholder is replaced, and a placeholder missing from the
        // cached template leaves the text unchanged; the template is read again from the local
        // source on each call.
        return localDataSource.getSystemInstructions().customAssistantInstruction
            .replace("{age}", age)
            .replace("{gender}", gender)
            .replace("{behavior}", behaviour)
            .replace("{relation}", relation)
    }

    /**
     * Returns null when switcherTemplate has no template for the mode; a null tone replaces
     * {response-tone} with empty text rather than leaving the placeholder in place.
     */
    override suspend fun getSwitcherModelInstruction(mode: SuperchatMode, responseTone: String?): String? {
        val tempate = switcherTemplate(mode) ?: return null

        return tempate
            .replace("{current-date}", currentDate())
            .replace("{response-tone}", responseTone ?: "")
    }

    override suspend fun getTextToImageContextInstruction(style: String): String {
        return localDataSource.getSystemInstructions().textToImageInstruction
            .replace("{current-date}", currentDate())
            .replace("{style}", style)
    }

    /**
     * A null cached instruction becomes an empty string, so the result is then empty and the date
     * replacement has nothing to change.
     */
    suspend fun getWcAssistantInstruction(): String {
        return localDataSource.getSystemInstructions().wcAssistantInstruction.orEmpty()
            .replace("{current-date}", currentDate())
    }

    /**
     * GPT_4O_MINI always reports false; the four switcher modes report true only when their
     * template contains {response-tone}, and a missing template counts as empty; any other mode,
     * including null, reports true.
     */
    suspend fun isToneApplied(mode: SuperchatMode?): Boolean {
        return when(mode) {
            SuperchatMode.GPT_4O_MINI -> false
            SuperchatMode.KIMI_2_6, SuperchatMode.QWEN_3_7, SuperchatMode.PERPLEXITY_SONAR, SuperchatMode.DEEPSEEK_V4 -> {
                switcherTemplate(mode).orEmpty().contains("{response-tone}")
            }
            else -> true
        }
    }

    /**
     * Only these four modes map to a template field, and the mapped field itself may be null, so
     * callers must handle a null result for any mode.
     */
    suspend fun switcherTemplate(mode: SuperchatMode): String? {
        val instructions = localDataSource.getSystemInstructions()
        return when(mode) {
            SuperchatMode.KIMI_2_6 -> instructions.kimiSwitcherInstruction
            SuperchatMode.QWEN_3_7 -> instructions.qwenSwitcherInstruction
            SuperchatMode.PERPLEXITY_SONAR -> instructions.sonarSwitcherInstruction
            SuperchatMode.DEEPSEEK_V4 -> instructions.deepseekV4SwitcherInstruction
            else -> null
        }
    }

    companion object {
        /**
         * Formats the current moment in the device's default time zone as day, full English month
         * name and year, joined by hyphens and lowercased, so the month is written as a lowercase
         * word.
         */
        private fun currentDate(): String {
            val instant = System.currentTimeMillis()
            return DATE_FORMATTER.withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(instant)).lowercase()
        }
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d-MMMM-yyyy", Locale.ENGLISH)
    }

    /**
     * Refresh remote system instructions and update cache
     */
    override suspend fun syncRemoteSystemInstructions(): Result<Unit> {
        // A fetch that throws an Exception still ends in success; only errors raised while
        // caching, or throwables from the fetch that are not Exceptions, become a failure result.
        return try {
            // A failed remote fetch is only logged; the cached instructions stay as they are
            val remote = try {
                remoteDataSource.getRemoteConfig()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (remote != null) {
                localDataSource.cacheSystemInstructions(remote)
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
