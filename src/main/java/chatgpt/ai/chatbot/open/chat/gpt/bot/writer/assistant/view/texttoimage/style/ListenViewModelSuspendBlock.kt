package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

// Yields Unit when the pending state is negative, null otherwise.
fun listenViewModelStates(): Unit? {
    // A pending state of exactly zero is not negative, so yields null.
    return if (PendingStates.pendingState() < 0) Unit else null
}
