/*
 * Records in a Preferences DataStore both the superchat mode the user last tapped and the one they
 * selected. Each is stored as toString text under its own key, and every call overwrites the
 * previous value. The selection key is internal so other code in the module can read it from the
 * store, while the tapped key stays private.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import androidx.datastore.preferences.core.stringPreferencesKey

class SuperchatModeLocalDataSource(val dataStore: DataStore<Preferences>) {

    suspend fun onSuperchatModeTapped(superchatModel: SuperchatMode) {
        dataStore.edit {
            it[tappedSuperchatModeModelKey] = superchatModel.toString()
        }
    }

    suspend fun setSuperchatModeSelection(superchatModel: SuperchatMode) {
        dataStore.edit {
            it[selectedSuperchatModeModelKey] = superchatModel.toString()
        }
    }

    companion object {
        private val tappedSuperchatModeModelKey = stringPreferencesKey("KEY_TAPPED_SUPERCHAT_MODE_MODEL")
        internal val selectedSuperchatModeModelKey = stringPreferencesKey(
            "KEY_SELECTED_SUPERCHAT_MODE_MODEL"
        )
    }
}
