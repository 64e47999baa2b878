/*
 * A suspend preferences edit that stores the given feedbackModel string under
 * LAST_ANSWER_FEEDBACK_MODEL_KEY, replacing any earlier value on each call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences

internal class SetLastAnswerFeedbackModelEdit(private val feedbackModel: String) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ReviewLocalDatasource.LAST_ANSWER_FEEDBACK_MODEL_KEY] = feedbackModel
    }
}
