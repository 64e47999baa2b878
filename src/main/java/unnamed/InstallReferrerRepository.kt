package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether Play's install referrer has been read once (App connects to it only until then), under the
 * first-launch store's referrer key.
 */
class InstallReferrerRepository(private val dataStore: DataStore<Preferences>) {
    fun isReferrerParsed(): Flow<Boolean> =
        dataStore.data.map { it[FirstLaunchLocalDatasource.referrerLinkWasUsedKey] ?: false }

    suspend fun setReferrerParsed() {
        dataStore.edit { it[FirstLaunchLocalDatasource.referrerLinkWasUsedKey] = true }
    }
}
