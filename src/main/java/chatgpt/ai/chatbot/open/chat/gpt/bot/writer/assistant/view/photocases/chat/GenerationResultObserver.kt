/*
 * Fetches a session's generation result; on failure the error goes to handleGenerationError with
 * empty input.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import unnamed.TextInput

private suspend fun PhotoCasesChatViewModel.observeGenerationResult(sessionId: Long) {
    chatRepository.fetchGenerationResult(sessionId)
        .onFailure {
            handleGenerationError(TextInput(""), it)
        }
}
