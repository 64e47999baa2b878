/*
 * Creates a UserSessionInteractor from the preferences and session repositories.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import repository.PreferencesRepository
import repository.SessionRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.UserSessionInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class UserSessionInteractorFactory : Function2<Scope, ParametersHolder, UserSessionInteractor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): UserSessionInteractor {
        // The explicit type arguments request the PreferencesRepository and SessionRepository
        // bindings by exactly those types, rather than by inference from the constructor.
        return UserSessionInteractor(scope.get<PreferencesRepository>(), scope.get<SessionRepository>())
    }

}
