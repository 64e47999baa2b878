/*
 * Produces a ConfigInteractor wired to the image generation and prompt repositories.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ConfigInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ConfigInteractorFactory : Function2<Scope, ParametersHolder, ConfigInteractor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ConfigInteractor {
        // The argument named scope receives whatever the Koin scope returns for that constructor
        // parameter's type, not the Koin Scope passed into invoke.
        return ConfigInteractor(
            scope = scope.get(),
            imageGenerationRepository = scope.get(),
            promptRepository = scope.get()
        )

    }
}
