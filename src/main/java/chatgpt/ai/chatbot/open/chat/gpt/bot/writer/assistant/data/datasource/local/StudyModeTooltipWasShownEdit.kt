/*
 * Suspending DataStore preferences edit that sets the study-mode tooltip key to true; repeating it
 * changes nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal val studyModeTooltipWasShownEdit: suspend (MutablePreferences) -> Unit =
    { it[FirstLaunchLocalDatasource.studyModeTooltipShownKey] = true }
