/*
 * Constructs a ModelListUseCase from a PromptRepository. AllUseCasesFactory asks the scope for
 * ModelListUseCase, and PromptTemplateUseCaseFactory also requests PromptRepository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.models.ModelListUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.PromptRepository

class ModelListUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * If the scope returns null or something other than a PromptRepository, the cast throws.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): ModelListUseCase {
        return ModelListUseCase(
            promptRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(PromptRepository::class.java)
            ) as PromptRepository
        )
    }
}
