package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatmodel.ChatSuggestionParams

internal class OnContinueClickContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend() {
        val interactor = viewModel.chatSessionInteractor()
        // Jobs are keyed by the current chat id, so a job in another chat does not block this one.
        val activeJob = interactor.jobRegistry.jobs[viewModel.currentChatId.value]
        // Only continue when no generation is running for the current chat
        if (activeJob == null || !activeJob.isActive) {
            viewModel.sendMessage(ChatSuggestionParams("Continue"), true)
        }
    }
}
