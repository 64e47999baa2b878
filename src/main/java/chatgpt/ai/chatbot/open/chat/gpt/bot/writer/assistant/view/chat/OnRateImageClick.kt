package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData

import unnamed.DismissRateAnswer
import unnamed.OpenReview

/**
 * Rate image feedback. Stores the rating on the message and logs it up-front with the model of
 * the message's first image attachment (empty when there is none), regardless of whether the
 * user finishes the dislike-feedback flow. A like dismisses the rate prompt, a dislike opens
 * the review.
 */
suspend fun ChatViewModel.onRateImageClick(messageId: Long, liked: Boolean) {
    onReasoningClickHelper()

    chatRepository.updateImageRating(messageId, liked)

    // The model is empty when the message, its attachments or the first attachment's model is
    // missing. Only the first attachment is considered.
    val model = (chatRepository.getMessage(messageId))?.imageAttachments
        ?.firstOrNull()?.model ?: ""
    featureFlags.logImageRated(
        source = MessageDeliveredEvent.Source.CommonChat,
        model = model,
        liked = liked,
    )

    // A like ends here. Only a dislike opens the review, which reuses the same model.
    if (liked) {
        chatManager.setRateAnswerVisible(DismissRateAnswer)
        return
    }

    chatManager.setRateAnswerVisible(
        OpenReview(
            FeedbackData.RateImage(
                source = MessageDeliveredEvent.Source.CommonChat,
                model = model
            )
        )
    )
}
