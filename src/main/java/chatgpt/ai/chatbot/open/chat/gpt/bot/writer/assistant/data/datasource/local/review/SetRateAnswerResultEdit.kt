package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult

internal class SetRateAnswerResultEdit(private val answerResult: RateAnswerResult)  : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores answerResult.name, not the object, because preferences keep only simple types and
        // rateAnswerResultFlow reads it back by name; a later call overwrites it.
        preferences[ReviewLocalDatasource.RATE_ANSWER_RESULT_KEY] = answerResult.name
    }
}
