package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository

// Follows the stored photo cases config and publishes it to the screen state
internal suspend fun PhotoCasesListViewModel.observePhotoCasesConfig() {
    (repository as ChatGenerationRepository).photoCasesDataSource
        .observePhotoCasesConfig()
        .collect {
            // Prompts are published before loading clears, so the spinner hides only after the
            // list is set.
            promptsState.value = it
            loadingState.value = false
        }
}
