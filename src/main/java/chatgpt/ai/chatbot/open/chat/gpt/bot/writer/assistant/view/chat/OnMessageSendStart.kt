package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

/**
 * The user sent a new message — let the chat manager clear its "rate this answer" state.
 */
suspend fun ChatViewModel.onMessageSendStart() {
    // Runs at send start, before the new answer arrives.
    chatManager.clearRateAnswerIfVisible()
}
