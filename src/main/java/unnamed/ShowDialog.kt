/*
 * Dialog action carrying feedback data for the dialog it requests.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData

data class ShowDialog(val data: FeedbackData) : DialogAction()
