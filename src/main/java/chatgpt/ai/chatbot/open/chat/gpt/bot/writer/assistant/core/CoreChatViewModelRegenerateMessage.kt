/*
 * Forwards a regenerate request to sendRequest, passing false as its second argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import L6.RegenerateRequest

/**
 * Sends the regenerate request.
 */
private suspend fun CoreChatViewModel.onRegenerateRequest(request: RegenerateRequest) {
    sendRequest(request, false)
}
