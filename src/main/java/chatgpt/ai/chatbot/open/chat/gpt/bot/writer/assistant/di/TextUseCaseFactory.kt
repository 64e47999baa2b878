/*
 * Constructs a TextUseCase around a ChatInteractor from the scope; three other factories in this
 * document ask the scope for TextUseCase.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection

class TextUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * The cast throws on null or on any object that is not a ChatInteractor.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): TextUseCase {
        return TextUseCase(
            chatInteractor = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ChatInteractor::class.java)
            ) as ChatInteractor,
        )
    }
}
