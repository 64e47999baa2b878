/*
 * A RepeatReviewAction that carries the FeedbackData to act on.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData

data class OpenReview(val data: FeedbackData) : RepeatReviewAction
