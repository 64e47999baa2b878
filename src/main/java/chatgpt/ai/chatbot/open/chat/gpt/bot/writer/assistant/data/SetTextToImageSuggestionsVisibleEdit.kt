/*
 * Supplies a DataStore preferences edit step that passes the repository's text-to-image
 * suggestions key and the given visibility flag to c.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.Unit

internal class SetTextToImageSuggestionsVisibleEdit(
    val visible: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.c(
            GeniusTextToImageSuggestionsRepository.textToImageSuggestionsKey,
            visible
        )
    }
}
