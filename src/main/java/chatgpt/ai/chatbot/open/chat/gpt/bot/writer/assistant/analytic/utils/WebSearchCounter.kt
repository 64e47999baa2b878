/*
 * Keeps a running web-search count in a Preferences DataStore and zeroes it when DailyResetManager
 * reports a reset is due. Increments and resets take the same mutex, so a reset cannot interleave
 * with a read-add-write. The reset check runs once at construction, then again whenever the stored
 * count settles on a new value for 500 ms.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ErrorReporter
import androidx.datastore.preferences.core.intPreferencesKey

class WebSearchCounter(
    private val context: ErrorReporter,
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
    private val resetCondition: DailyResetManager,
) {
    private val mutex = Mutex()

    init {
        scope.launch {
            resetIfNeeded()
        }

        // Re-check the reset condition whenever the stored counter settles on a new value
        dataStore.data
            .map { it[WEB_SEARCH_COUNTER_KEY] }
            .distinctUntilChanged()
            .debounce(500)
            .onEach {
                resetIfNeeded()
            }
            .launchIn(scope)
    }

    suspend fun increaseValueBy(value: Int) {
        // Zero or negative amounts are ignored, so only a reset ever lowers the count.
        if (value <= 0) return
        mutex.withLock {
            dataStore.edit {
                // A missing key counts as 0, so a first call with 3 stores 3.
                val currentValue = it[WEB_SEARCH_COUNTER_KEY] ?: 0
                it[WEB_SEARCH_COUNTER_KEY] = currentValue + value
            }
        }
    }


    /**
     * Returns before the write finishes, so callers cannot await it.
     */
    fun increaseWebSearchCountBy(value: Int) {
        scope.launch {
            increaseValueBy(value)
        }
    }


    suspend fun resetIfNeeded() {
        mutex.withLock {
            if (!resetCondition.isResetNeeded()) {
                return
            }
            resetCondition.resetDate()
            saveAmount()
        }
    }

    /**
     * Takes no lock because resetIfNeeded calls it while holding the mutex, which is not
     * reentrant.
     */
    suspend fun saveAmount() {
        dataStore.edit {
            it[WEB_SEARCH_COUNTER_KEY] = 0
        }
    }

    companion object {
        private val WEB_SEARCH_COUNTER_KEY =
            intPreferencesKey("web_search_counter")
    }
}
