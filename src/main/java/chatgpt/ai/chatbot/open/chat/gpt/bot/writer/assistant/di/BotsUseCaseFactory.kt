/*
 * Constructs a BotsUseCase from a UserRepository and a ChatInteractor taken from the scope;
 * TextUseCaseFactory also asks the scope for ChatInteractor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.BotsUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.UserRepository

class BotsUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * The return type narrows the Any of Function2, which an override may do. A null result, or
     * one of the wrong type, makes the cast throw.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): BotsUseCase {
        return BotsUseCase(
            userRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(UserRepository::class.java)
            ) as UserRepository,
            chatInteractor = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ChatInteractor::class.java)
            ) as ChatInteractor
        )
    }
}
