/*
 * Reads the restore-subscription flag from DataStore preferences as a Boolean flow, treating an
 * absent key as false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<Preferences>.isRestoreSubscription(): Flow<Boolean> =
    map { preferences -> preferences[RESTORE_SUBSCRIPTION_KEY] ?: false }
