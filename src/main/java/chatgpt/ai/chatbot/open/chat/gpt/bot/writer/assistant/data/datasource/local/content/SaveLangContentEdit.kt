/*
 * Serializes a string-to-string language map to JSON and stores it under LANG_CONTENT_KEY.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal suspend fun saveLangContentEdit(
    preferences: MutablePreferences,
    json: Json,
    languages: Map<String, String>,
) = runCatching {
    // getOrThrow rethrows any encoding failure before the assignment, so the key keeps its old
    // value.
    json.encodeToString(
        MapSerializer(String.serializer(), String.serializer()),
        languages,
    )
}.getOrThrow().let { preferences[LANG_CONTENT_KEY] = it }
