package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

// "Stop button" tap — cancels the generation job of the selected chat,
// if there is one, and resets the stream state.
internal fun CoreChatViewModel.stopGeneration() {
    val activeChatId = selectedChatId.value
    // A missing job yields null and skips cancel; the reset still runs.
    generationRepository.jobTracker.generationJobs.remove(activeChatId)?.cancel()
    resetStreamState()
}
