/*
 * Looks up AI model entries from the repository, viewed as a ContentDataInteractor, and pairs each
 * with the string table for the default locale's language via buildContent. Each read runs through
 * readSafely, which moves the work to the IO dispatcher and turns any non-cancellation failure
 * into a fallback value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Provides AI model content combined with the localized strings for the
 * device's current language.
 */
class AiModelContentProvider internal constructor(
    private val conversationHistoryRepository: PurchaseRepository,
) {
    /**
     * The key must match an entry exactly; no match, a null collection or a failed read all yield
     * null.
     */
    internal suspend fun getContent(modelKey: String): BotInfo? = readSafely({
        val contentDataInteractor = conversationHistoryRepository as ContentDataInteractor
        contentDataInteractor.getAiModelsCollection()
            ?.entries
            ?.find { it.key == modelKey }
            ?.let { model -> model.buildContent(getLangContent()) }
    }, null)

    /**
     * Keys missing from the collection are dropped, so keys [a, b] with only a stored give a
     * one-entry map; the language table is read once and shared by all keys.
     */
    internal suspend fun getContentMap(modelKeys: List<String>): Map<String, BotInfo> = readSafely({
        val contentDataInteractor = conversationHistoryRepository as ContentDataInteractor
        val modelsMap = contentDataInteractor.getAiModelsCollection()
            ?.entries
            ?.associateBy { it.key }
            .orEmpty()
        val langContent = getLangContent()
        modelKeys.mapNotNull { key ->
            modelsMap[key]?.let { key to it.buildContent(langContent) }
        }.toMap()
    }, emptyMap())

    internal suspend fun getLangContent(): Map<String, String>? = readSafely({
        val contentDataInteractor = conversationHistoryRepository as ContentDataInteractor
        val language = Locale.getDefault().language
        // Chinese content is stored under the simplified-script tag.
        val contentLanguage = if (language == "zh") "zh-Hans" else language
        contentDataInteractor.getContentRepository().getLocalContentDataSource().getContentForLanguage(contentLanguage)
    }, null)

    private suspend fun <T : Any> readSafely(block: suspend () -> T?, default: T?): T? =
        withContext(Dispatchers.IO) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // exception, including a failed cast of the repository, yields default.
            runCatching { block() }
                .fold(
                    onSuccess = { it },
                    onFailure = { error ->
                        if (error is CancellationException) {
                            throw error
                        }
                        DecorViewHolder.broadcastReset()
                        default
                    }
                )
        }
}
