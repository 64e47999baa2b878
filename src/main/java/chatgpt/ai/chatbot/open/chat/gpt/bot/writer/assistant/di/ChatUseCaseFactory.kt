/*
 * Constructs a ChatUseCase whose only dependency is a ChatRepository, requested from the scope by
 * its class token.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ChatUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.ChatRepository

class ChatUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    override fun invoke(scope: Scope, parameters: ScopeParameters): ChatUseCase {
        // The cast is checked at run time, so a null or differently typed result throws before
        // ChatUseCase is built.
        return ChatUseCase(
            chatRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ChatRepository::class.java)
            ) as ChatRepository
        )
    }
}
