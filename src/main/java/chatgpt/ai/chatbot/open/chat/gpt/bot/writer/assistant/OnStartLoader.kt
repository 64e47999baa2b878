/*
 * Fetches subscriptions through the view model's auth repository each time invokeSuspend runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository

/**
 * Loads the subscriptions from [AuthRepository] on start.
 */
internal class OnStartLoader(val viewModel: MainActivityViewModel) {

    /**
     * A value of another type in authRepository throws ClassCastException here.
     */
    suspend fun invokeSuspend() {
        (viewModel.authRepository.value as AuthRepository).getSubscriptions()
    }
}
