/*
 * Sends a rate-answer feedback event when leaving the chat screen for one of the use case's
 * screens once the first screen was shown, and returns whether it sent one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import event.FeedbackEvent
import kotlinx.coroutines.flow.n
import screen.Screen

suspend fun ShowRepeatAnswerReviewUseCase.showRepeatAnswerReview(
    firstScreenShown: Boolean,
    nextScreen: Screen,
    currentScreen: Screen,
): Boolean {
    // All three conditions must hold; otherwise nothing is sent and false is returned.
    if (firstScreenShown && nextScreen in screens && currentScreen == ScreenName.CHAT) {
        val lastAnswerModel: String? = eventManager.repository.answers.n()
        eventManager.send(FeedbackEvent(FeedbackData.RateAnswer(lastAnswerModel)))
        return true
    }
    return false
}
