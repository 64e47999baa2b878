package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

internal class EventCollector(
    private val viewModel: VoiceChatViewModel,
) {
    /**
     * Emits one chat per call; ToneSelectionHandler uses chatFlow.first() as the chat for a new
     * session.
     */
    suspend fun collectInitialChat() {
        val repository = viewModel.voiceToneRepository
        val chatFlow = viewModel.chatFlow
        // Falls back to the last active chat when no session id was passed or it has no chat
        val chat = viewModel.args?.sessionId?.let {
            repository.getChatById(it)
        } ?: repository.getLastActiveChat()
        chatFlow.emit(chat)
    }
}
