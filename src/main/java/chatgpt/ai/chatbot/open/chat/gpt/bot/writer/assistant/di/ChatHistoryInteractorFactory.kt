/*
 * Constructs a ChatHistoryInteractor from two dependencies resolved in the Koin scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatHistoryInteractor

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ChatHistoryInteractorFactory : Function2<Scope, ParametersHolder, ChatHistoryInteractor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChatHistoryInteractor {
        // The arguments are positional, so each get() is typed by the constructor slot it fills,
        // and reordering that constructor changes what is requested.
        return ChatHistoryInteractor(scope.get(),scope.get())


    }

}
