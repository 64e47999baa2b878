/*
 * Constructs a PromptTemplateUseCase from a ProfileStore, a PromptRepository and a
 * ConfigInteractor, all requested from the scope with the same class-token call used throughout
 * this package.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ConfigInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.ProfileStore
import repository.PromptRepository

class PromptTemplateUseCaseFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * Requests run in argument order: ProfileStore, then PromptRepository, then ConfigInteractor.
     * The first request or cast that throws stops the rest, and nothing is constructed.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): PromptTemplateUseCase {
        return PromptTemplateUseCase(
            profileStore = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ProfileStore::class.java)
            ) as ProfileStore,
            promptRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(PromptRepository::class.java)
            ) as PromptRepository,
            configInteractor = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(ConfigInteractor::class.java)
            ) as ConfigInteractor
        )
    }
}
