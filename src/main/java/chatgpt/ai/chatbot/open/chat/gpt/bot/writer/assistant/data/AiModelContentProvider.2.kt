/*
 * Reads content strings from PurchaseRepository and maps content items onto BotInfo records. Each
 * read runs through readSafely, which moves it to the IO dispatcher and returns a default instead
 * of throwing, so callers see null or an empty map rather than errors. getLangContent bounds its
 * three-key read at two seconds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BotInfo
import unnamed.ContentItem
import unnamed.PurchaseRepository

class AiModelContentProvider(private val source: PurchaseRepository) {

    suspend fun getContent(key: String): String? = readSafely(null) {
        source.getContent(key, hashMapOf())?.toString()
    }

    suspend fun getContentMap(keys: List<String>): Map<String, String?> = readSafely(emptyMap()) {
        source.getContentMap(keys, hashMapOf())
            ?: readSafely(null) { getContent(keys.firstOrNull() ?: "") }?.let {
                mapOf(keys.firstOrNull().orEmpty() to it)
            }
            ?: hashMapOf()
    }

    suspend fun getLangContent(): Map<String, Any?> = withTimeoutOrNull(2000) {
        readSafely(null) {
            getContentMap(listOf("KEY_STORE_LANGAUGES", "KEY_STORE_TODAY_TOPIC_IMAGES", "KEY_STORE_GPT_IMAGES"))
        }
    } ?: emptyMap()

    // Runs the block on the IO dispatcher and falls back to the default value if it fails.
    private suspend fun <T> readSafely(defaultValue: T, block: suspend () -> T): T =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                defaultValue
            }
        }

    companion object {
        fun buildContent(
            model: ContentItem,
            localizedStrings: Map<String, String?>
        ): BotInfo = BotInfo(
            name = localizedStrings.lookupLocalized(model.key),
            description = localizedStrings.lookupLocalized(model.secondaryKey?.takeIf { it != "-" }),
            header = model.title,
            title = model.subtitle,
            question = model.options,
            chatbot = localizedStrings.lookupLocalized(model.fallbackKey),
            imgUrl = model.imageUrl,
            launchUrl = model.linkUrl,
        )

        private fun Map<String, String?>.lookupLocalized(key: String?): String? {
            // A null key returns null at once, and blank values count as absent, so an entry of
            // spaces yields null.
            return this[key ?: return null]?.takeIf { it.isNotBlank() }
        }
    }
}
