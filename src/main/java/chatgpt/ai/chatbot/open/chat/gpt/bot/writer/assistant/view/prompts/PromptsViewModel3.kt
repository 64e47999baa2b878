/*
 * Reports a failed request to the view model's analytics logger, wrapping the throwable's string
 * form in a GenericError.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import unnamed.GenericError

class PromptsViewModel3(
    private val viewModel: PromptsViewModel
) {
    suspend fun handle(e: Throwable) {
        viewModel.analyticsLogger.logRequestFailed(GenericError(e.toString()))
    }
}
