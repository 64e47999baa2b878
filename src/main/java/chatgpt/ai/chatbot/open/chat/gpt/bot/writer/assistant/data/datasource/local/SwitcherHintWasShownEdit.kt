/*
 * Sets the switcher hint key to true inside a DataStore preferences edit; reapplying leaves the
 * value unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal val switcherHintWasShownEdit: suspend (MutablePreferences) -> Unit =
    { it[FirstLaunchLocalDatasource.hintSwitcherShownKey] = true }
