/*
 * Keeps the review-prompt state in a Preferences DataStore: two answer counters, two shown flags,
 * a rate-answer result and the last answer's feedback model. Each public flow maps the shared
 * dataStore.data to one key and substitutes a default when that key is absent. Any edit re-emits
 * every preference, so distinctUntilChanged makes each flow emit only when its own key changes.
 * Each writer is a suspend function that runs a single edit transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ReviewLocalDatasource(private val dataStore: DataStore<Preferences>) {
    val reviewFlow = dataStore.data.map { it[REVIEW_KEY] ?: false }.distinctUntilChanged()
    val receivedMessagesCountFlow: Flow<Int> =
        dataStore.data.map { it[RECEIVED_MESSAGES_COUNT_KEY] ?: 0 }.distinctUntilChanged()
    val rateUsShownFlow = dataStore.data.map { it[RATE_US_SHOWN_KEY] ?: false }.distinctUntilChanged()
    /**
     * Emits null until setRateAnswerResult runs, and after that the result stored by its enum name.
     */
    val rateAnswerResultFlow = dataStore.data.map { it[RATE_ANSWER_RESULT_KEY]?.let { name -> RateAnswerResult.valueOf(name) } }.distinctUntilChanged()
    /** The answers received since the app started last (the startup review's count). */
    val startupReceivedMessagesCountFlow: Flow<Int> =
        dataStore.data.map { it[STARTUP_RECEIVED_MESSAGES_COUNT_KEY] ?: 0 }.distinctUntilChanged()
    val rateRepeatAgainShownFlow =
        dataStore.data.map { it[RATE_REPEAT_AGAIN_SHOWN_KEY] ?: false }.distinctUntilChanged()
    val lastAnswerFeedbackModelFlow =
        dataStore.data.map { it[LAST_ANSWER_FEEDBACK_MODEL_KEY] }.distinctUntilChanged()

    suspend fun incrementReceivedMessageCount() {
        // The read and the write happen inside one edit block, and DataStore runs edits one at a
        // time, so two concurrent calls add 2. For example, an absent key reads as 0 and stores 1.
        dataStore.edit { preferences ->
            val oldCount = preferences[RECEIVED_MESSAGES_COUNT_KEY] ?: 0
            preferences[RECEIVED_MESSAGES_COUNT_KEY] = oldCount + 1
        }
    }

    suspend fun incrementStartupReceivedMessageCount() {
        // The same single-transaction increment as the total counter, applied to the startup
        // counter's own key.
        dataStore.edit { preferences ->
            val oldCount = preferences[STARTUP_RECEIVED_MESSAGES_COUNT_KEY] ?: 0
            preferences[STARTUP_RECEIVED_MESSAGES_COUNT_KEY] = oldCount + 1
        }
    }

    suspend fun rateUsShown() {
        // Only ever sets true, and nothing in this class clears it, so the flag stays true once it
        // has been set.
        dataStore.edit { preferences -> preferences[RATE_US_SHOWN_KEY] = true }
    }

    suspend fun rateRepeatShown() {
        dataStore.edit { preferences -> preferences[RATE_REPEAT_AGAIN_SHOWN_KEY] = true }
    }

    suspend fun setLastAnswerFeedbackModel(feedbackModel: String?) {
        // A null argument keeps the previously stored model instead of removing the key.
        if (feedbackModel == null) return
        dataStore.edit { preferences -> preferences[LAST_ANSWER_FEEDBACK_MODEL_KEY] = feedbackModel }
    }

    suspend fun setRateAnswerResult(answerResult: RateAnswerResult) {
        // The enum is stored by its name, which rateAnswerResultFlow passes back through valueOf.
        dataStore.edit { preferences -> preferences[RATE_ANSWER_RESULT_KEY] = answerResult.name }
    }

    companion object {
        /**
         * Private, while the other keys are internal, so code elsewhere in the module can read or
         * edit those keys directly.
         */
        private val REVIEW_KEY = booleanPreferencesKey("REVIEW_KEY")

        internal val RECEIVED_MESSAGES_COUNT_KEY =
            intPreferencesKey("RECEIVED_MESSAGES_COUNT_KEY")

        internal val STARTUP_RECEIVED_MESSAGES_COUNT_KEY =
            intPreferencesKey("STARTUP_RECEIVED_MESSAGES_COUNT_KEY")

        internal val RATE_US_SHOWN_KEY = booleanPreferencesKey("RATE_US_SHOWN_KEY")

        internal val RATE_ANSWER_RESULT_KEY = stringPreferencesKey("RATE_ANSWER_RESULT_KEY")

        internal val RATE_REPEAT_AGAIN_SHOWN_KEY =
            booleanPreferencesKey("RATE_REPEAT_AGAIN_SHOWN_KEY")

        internal val LAST_ANSWER_FEEDBACK_MODEL_KEY =
            stringPreferencesKey("LAST_ANSWER_FEEDBACK_MODEL_KEY")
    }
}
