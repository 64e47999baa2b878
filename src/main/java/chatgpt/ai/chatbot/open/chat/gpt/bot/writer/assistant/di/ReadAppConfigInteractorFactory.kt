/*
 * Constructs a ReadAppConfigInteractor from two positional dependencies, each resolved from the
 * Koin scope by the type of the constructor slot it fills.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ReadAppConfigInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ReadAppConfigInteractorFactory : Function2<Scope, ParametersHolder, ReadAppConfigInteractor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ReadAppConfigInteractor {
        return ReadAppConfigInteractor(scope.get(),scope.get())
    }

}
