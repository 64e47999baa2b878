/*
 * Suspending preferences edit that sets the suggestions scroll hint key to true, shaped as a
 * DataStore edit transform.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal val suggestionsScrollHintWasShownEdit: suspend (MutablePreferences) -> Unit =
    { it[FirstLaunchLocalDatasource.hintSuggestionsScrollShownKey] = true }
