/*
 * Constructs a WebSearchUseCase from a ProplateRepository and a TextUseCase; WriterUseCasesFactory
 * requests the same ProplateRepository type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.WebSearchUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.ProplateRepository

class WebSearchUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * ProplateRepository is requested before TextUseCase. Each result is cast to its parameter
     * type, and a null or mismatched result throws before WebSearchUseCase is constructed.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): WebSearchUseCase {
        return WebSearchUseCase(
            proplateRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ProplateRepository::class.java)
            ) as ProplateRepository,
            textUseCase = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(TextUseCase::class.java)
            ) as TextUseCase,
        )
    }
}
