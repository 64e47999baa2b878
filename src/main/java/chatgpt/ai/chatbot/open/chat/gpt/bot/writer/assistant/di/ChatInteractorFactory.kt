/*
 * Assembles a ChatInteractor from the user session interactor, the conversation repository and
 * firebase, all resolved from the Koin scope, so UserSessionInteractor must be resolvable whenever
 * this runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ChatInteractorFactory : Function2<Scope, ParametersHolder, ChatInteractor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChatInteractor {
        return ChatInteractor(
            userSessionInteractor = scope.get(),
            conversationRepository = scope.get(),
            firebase = scope.get()
        )
    }
}
